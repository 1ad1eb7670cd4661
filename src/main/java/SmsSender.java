/*
 * Sends the chosen message as a text SMS on a background thread. It builds the address from the
 * SmsForm's number box and port field. On success the MIDlet goes back to the list; any exception,
 * from opening the connection through sending, shows an error instead.
 */
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Form;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class SmsSender implements Runnable
{
	public Form 		a_5;
	private MyMsgStoreMidlet a_1;
	private SmsForm 			a_2;

	public SmsSender(MyMsgStoreMidlet midlet, SmsForm sms)
	{
		a_1 = midlet;
		a_2 = sms;
		a_5 = new Form("Sending");
		a_5.append("Sending your message...");
	}
	public void run()
	{
		try
		{
			MessageConnection conn = (MessageConnection) Connector.open("sms://" + a_2.a_11.getString() + ":" + a_2.a_5);
			TextMessage msg = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
			msg.setPayloadText(a_2.b_4);
			conn.send(msg);
			conn.close();
			a_1.backtolist();
		}
		catch (Exception ex)
		{
			a_1.showError("Sending Failed Please Exit !");
		}
	}
}
