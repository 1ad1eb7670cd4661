/*
 * Loads two images and every newline-terminated line of a UTF-8 resource once, into a static list
 * that all instances share. Each canvas then shows one message at a time, word-wrapped in colour
 * on white. Left and right keys step through the list with wrap-around, fire asks the MIDlet to
 * compose an SMS, and the Back command returns to the main app.
 */
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MsgCanvas extends Canvas implements CommandListener
{
	public static Image b_3, a_8;
	public String 		a_4;
	private MyMsgStoreMidlet a_1;
	private static Vector a_2 = new Vector();
	private int 		a_3;

	static
	{
		try
		{
			b_3 = Image.createImage("/send.png");
			a_8 = Image.createImage("/back.png");
			InputStreamReader in = new InputStreamReader(MsgCanvas.class.getResourceAsStream("/messages.txt"), "UTF-8");
			StringBuffer line = new StringBuffer();
			int c;
			while ((c = in.read()) != -1)
			{
				if (c != '\n')
				{
					line.append((char) c);
				}
				else
				{
					// A last line with no trailing newline is never added, because lines are
					// stored only when '\n' arrives.
					a_2.addElement(line.toString());
					line.setLength(0);
				}
			}
			in.close();
		}
		catch (Exception ex) {}
	}
	public MsgCanvas(MyMsgStoreMidlet midlet)
	{
		a_1 = midlet;
		// Throws if the resource gave no lines, since index 0 must exist; a_3 starts at 0 to
		// match.
		a_4 = (String) a_2.elementAt(0);
		addCommand(new Command("Back", Command.BACK, 1));
		setCommandListener(this);
	}
	protected void paint(Graphics g)
	{
		Font f = g.getFont();
		// The added space means every word, the last one included, ends in a space, so indexOf
		// never returns -1 inside the loop.
		String rest = a_4 + " ", line = "", word;
		int y = 0;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xC00040);
		// wrap the text at spaces to the screen's width
		while (rest.length() > 0)
		{
			word = rest.substring(0, rest.indexOf(' ') + 1);
			rest = rest.substring(word.length());
			// A word is never split: a line always takes at least one word, even one wider than
			// the screen.
			if (line.length() > 0 && f.stringWidth(line + word) > getWidth())
			{
				g.drawString(line, 0, y, Graphics.TOP | Graphics.LEFT);
				y += f.getHeight();
				line = "";
			}
			line += word;
		}
		g.drawString(line, 0, y, Graphics.TOP | Graphics.LEFT);
	}
	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		if (action == FIRE)
		{
			a_1.CreateSms();
			return;
		}
		if (action == LEFT)
		{
			// Adding size before subtracting keeps the index non-negative: with 5 messages, index
			// 0 becomes (0+5-1)%5 = 4.
			a_3 = (a_3 + a_2.size() - 1) % a_2.size();
		}
		else if (action == RIGHT)
		{
			a_3 = (a_3 + 1) % a_2.size();
		}
		// Other keys reach here too and simply redraw the same message.
		a_4 = (String) a_2.elementAt(a_3);
		repaint();
	}
	public void commandAction(Command c, Displayable d)
	{
		a_1.startMainApp();
	}
}
