import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Fetches a main ad and an alternate ad into static MainCanvas fields, then refreshes the canvas.
 */
final class AdLoader implements Runnable
{
    /**
     * Canvas that shows the loaded ads
     */
    private final MainCanvas mainCanvas;

    /**
     * Ad URL before any index is appended
     */
    private static String baseAdUrl;
    
    /**
     * Creates a loader that fetches ads for the given canvas.
     *
     * @param canvas canvas that has asked for new ads
     */
    AdLoader(final MainCanvas canvas)
    {
        this.mainCanvas = canvas;
    }

    
    /**
     * - Fetch the main ad: ad image and ad text
     * - Fetch the alternate ad: ad image and ad text
     * - Update the UI
     */
    public final void run()
    {
  
    	
        
    	// loadCount counts every run, including runs whose fetch fails.
    	try{
                
		/*Load first ad and reload if ads enabled and a random
		number is a multiple of five*/
         	
        	StartCanvas.loadCount ++;
                Vector advertisement;
                if ((advertisement = AdFetcher.fetch(mainCanvas.midlet)) != null)
                {
                    // Element 0 must be an Image and element 1 a String, or the cast throws and
                    // the refresh is skipped.
                    MainCanvas.adImage = (Image) advertisement.elementAt(0);
                    MainCanvas.adText = (String) advertisement.elementAt(1);
                    if (MainCanvas.randomInt(1, 1001) % 5 == 0 && StartCanvas.adsEnabled == true)
                    {
                        System.out.println("call get new url  " + MainCanvas.adUrl);
                        if (baseAdUrl == null) baseAdUrl = MainCanvas.adUrl;
                        MainCanvas.adUrl = baseAdUrl + MainCanvas.adUrlIndex;
                        MainCanvas.adUrlIndex ++;
                        MainCanvas.loadAd(MainCanvas.adText, false);
                    }   
                }
                Vector altAdvertisement;
                // If this fetch returns null, the previous alternate ad is kept.
                if ((altAdvertisement = AdFetcher.fetch(mainCanvas.midlet)) != null)
                {
                    MainCanvas.altAdImage = (Image) altAdvertisement.elementAt(0);
                    MainCanvas.altAdText = (String) altAdvertisement.elementAt(1);                
                }
		mainCanvas.refresh();
        }
        catch(Exception exception)
         {
            //do nothing
	 }
        
    }

}
