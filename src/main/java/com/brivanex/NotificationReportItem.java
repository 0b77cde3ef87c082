/*
 * Read-only record of one notification entry: an int ID, separate date and time strings, the
 * message text and its type, all fixed at construction and exposed only through getters.
 */
package com.brivanex;

public class NotificationReportItem {

    private int ID;

	private String NDate;

	private String NTime;

    private String Message;

	private String MessageType;

    public NotificationReportItem(int ID, String NDate, String NTime, String Message,

								  String MessageType) {

        this.ID = ID;

        this.NDate = NDate;

        this.NTime = NTime;

        this.Message = Message;

        this.MessageType = MessageType;

    }

    public int getID() {

        return ID;

    }

    public String getMessage() {

        return Message;

    }

	public String getMessageType() {

        return MessageType;

    }

	public String getNDate() {

        return NDate;

    }

    public String getNTime() {

        return NTime;

    }

}
