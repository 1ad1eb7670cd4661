/*
 * Runs the application behind an ad screen: startApp hands a config table to VservManager for a
 * start ad and opens the main menu only once VservManager.startMainApp is true, and exit builds a
 * similar table for an end ad. constructorMainApp must run before the other screen methods,
 * because it creates the display, SMS form, OK command and alert form they use. showmainCanvas
 * must precede CreateSms, which copies the canvas's selected text and optional images into a new
 * form. The static config table is replaced on each ad request.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.midlet.MIDlet;

public class MyMsgStoreMidlet extends MIDlet implements i
{
	public int 		count,iTimer;
	private Form 	alertForm;
	private Command okCommand;
	private MsgCanvas 		mainCanvas;
	private SmsForm 		sms; 
	private MainMenu 		mainMenu;
	public Display 	iDis;
	private String	appKey;
	static Hashtable configHashTable;
	/**
	 * Once set, any later startApp call made before the start ad completes returns early, so only
	 * one VservManager is created.
	 */
	static boolean isStartInstanceRunning;
	public static MyMsgStoreMidlet myMsgStoreMidlet;
// Inneractive Core Events
	public void inneractiveOnReceiveAd()
	{
	}
	public void inneractiveOnFailedToReceiveAd() 
	{
		// The alert's ExitListener receives the Ok command, so a failed ad leads toward leaving
		// the app.
		showError("No NetWork Please Exit !");
	}
	public void inneractiveOnClickAd() 
	{
		// Setting the current displayable again keeps the user on the same screen after the ad is
		// clicked.
		iDis.setCurrent(iDis.getCurrent());
	}
	public void inneractiveOnSkipAd() 
	{
		iDis.setCurrent(iDis.getCurrent());
	}
	public void inneractiveOnReceiveDefaultAd() 
	{
	}
	public void iOpenUrl(String url)
	{
		System.out.println("oepn URL"+url);
		try 
		{
			// Any exception from platformRequest is ignored, so a URL that cannot be opened leaves
			// the screen unchanged.
			platformRequest(url);
		} 
		catch (Exception e) {}
	}
//flurry
	public static void flurryEvent(String event)
	{
		a.a(event);
	}
	public static void flurryError(String error)
	{
		a.a("Add Connection Error",error,"Calendar_1");		
	}	
	protected void startMainApp() 
	{
		Display.getDisplay(this).setCurrent(mainMenu);
	}
	protected void pauseApp()
	{
		// Pausing is forwarded only after the ad phase has handed over to the main app.
		if (VservManager.startMainApp)
		{
			pauseMainApp();
		}
	}	
	protected void startApp()
	{    
		// startApp also runs on resume, so once the flag is true it goes straight back to the main
		// menu.
		if (VservManager.startMainApp) 
		{
			startMainApp();
		} 
		else         // Vserv start ad
		{ 			
			if(isStartInstanceRunning) return;
			isStartInstanceRunning = true;
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("staticAdTemplate", "staticAd_start.txt");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens",	"352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("showAds", "true");
			new VservManager(this, configHashTable).showAtStart();
		}	
	}
	protected void destroyApp(boolean unconditional)
	{
	}
	protected void pauseMainApp()
	{
		a.a();
	}	
	public void showmainCanvas()
	{
		// A new canvas replaces the previous one, and backtolist and CreateSms use whichever was
		// created last.
		mainCanvas = new MsgCanvas(this); 
		Display.getDisplay(this).setCurrent(mainCanvas);
	}
	final void exit()
	{
		a.b();
		destroyApp(false); 
// Vserv end ad
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens",	"352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("showAds", "true");
		new VservManager(this,configHashTable).showAtEnd();
	}
	public void CreateSms()
	{
		// build the SMS form with the selected message text
		sms.a_4 = iDis;
		sms.a_5 = "10021";
		sms.a_10 = new StringBuffer();
		// Reads the text of the latest canvas, so calling this before showmainCanvas throws
		// NullPointerException.
		sms.a_10.append(mainCanvas.a_4);
		sms.b_4 = sms.a_10.toString();
		sms.a_9 = new Form("Love SMS");
		// Each image is optional; when present, it gets its own ImageItem whose default command
		// goes to the SMS form's listener, and the text sits between the two images.
		if (MsgCanvas.b_3 != null)
		{
			sms.b_5 = new ImageItem("", MsgCanvas.b_3, ImageItem.LAYOUT_LEFT, "");
			sms.b_5.setDefaultCommand(sms.d);
			sms.b_5.setItemCommandListener(sms);
			sms.a_9.append(sms.b_5);
		}
		sms.a_9.append("\n" + sms.b_4 + "\n");
		if (MsgCanvas.a_8 != null)
		{
			sms.a_12 = new ImageItem("", MsgCanvas.a_8, ImageItem.LAYOUT_LEFT, "");
			sms.a_12.setDefaultCommand(sms.c);
			sms.a_12.setItemCommandListener(sms);
			sms.a_9.append(sms.a_12);
		}
		sms.a_9.addCommand(sms.a_3);
		sms.a_9.addCommand(sms.b);
		sms.a_9.setCommandListener(sms);
		iDis.setCurrent(sms.a_9);
	}
	public void backtolist()
	{
		iDis.setCurrent(mainCanvas);
	}
	public void StartSending()
	{
		iDis.setCurrent(sms.a_8.a_5);
	}
	public void ShowNumberbox()
	{
		iDis.setCurrent(sms.a_11);
		
	}
	public void showError(String errorMSG)
	{
		try 
		{
			Alert tempAlert = new Alert("Message", errorMSG, null, AlertType.INFO);
			// With no timeout, the alert stays until Ok is pressed, after which the display moves
			// to the empty alertForm.
			tempAlert.setTimeout(Alert.FOREVER);
			tempAlert.addCommand(okCommand);
			tempAlert.setCommandListener(new ExitListener(this));
			iDis.setCurrent(tempAlert,alertForm);
		}
		catch (Exception e) {}
	}
	public void constructorMainApp()
	{
		count 		= 0;
		iTimer 		= 0;
		okCommand  	= new Command("Ok", Command.OK, 0);
		alertForm 	= new Form("");		
		appKey 		= "YOUR_FLURRY_API_KEY";
		// Static reference lets other classes reach this instance.
		this.myMsgStoreMidlet = this;
		sms 		= new SmsForm(this);
		iDis 		= Display.getDisplay(this);
		mainMenu 	= new MainMenu(this);	
		a.a(this, appKey);
	}
	/**
	 * Does nothing, so the fields stay null until constructorMainApp is called.
	 */
	public MyMsgStoreMidlet()
	{
	}
}
