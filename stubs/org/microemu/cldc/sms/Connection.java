/*
 * Stand-in for the phone's SMS service (a device), opened by MicroEmulator's Connector for "sms://".
 * It prints each sent message with its address and refuses an address with no number. It comes
 * before the empty class of this name in microemu-jsr-120, which gives the messaging API.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection
{
	private String address;

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts)
	{
		address = name;
		return this;
	}
	public Message newMessage(String type)
	{
		return newMessage(type, address);
	}
	public Message newMessage(String type, final String to)
	{
		return new TextMessage()
		{
			private String address = to, text;

			public String getAddress()
			{
				return address;
			}
			public void setAddress(String address)
			{
				this.address = address;
			}
			public Date getTimestamp()
			{
				return null;
			}
			public String getPayloadText()
			{
				return text;
			}
			public void setPayloadText(String text)
			{
				this.text = text;
			}
		};
	}
	public void send(Message message) throws IOException
	{
		if (message.getAddress().startsWith("sms://:"))
		{
			throw new IOException("No number in " + message.getAddress());
		}
		System.out.println("SMS to " + message.getAddress() + ": " + ((TextMessage) message).getPayloadText());
	}
	public int numberOfSegments(Message message)
	{
		return 1;
	}
	public Message receive() throws IOException
	{
		throw new IOException("Receiving is not supported");
	}
	public void setMessageListener(MessageListener listener)
	{
	}
	public void close()
	{
	}
}
