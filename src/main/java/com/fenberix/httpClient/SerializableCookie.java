/*
 * Lets an HttpClient Cookie go through Java serialization. Both fields are transient, so
 * writeObject and readObject carry all the data: one writes the cookie's fields, the other reads
 * them back into a new BasicClientCookie. getCookie returns that rebuilt copy when there is one.
 */
package com.fenberix.httpClient;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class SerializableCookie implements Serializable {
	private static final long serialVersionUID = 6374381828722046732L;

	/**
	 * Set only by the constructor; after deserialization it is null and basicCookie holds the data
	 * instead.
	 */
	private transient final Cookie cookie;
	private transient BasicClientCookie basicCookie;

	public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
    	Cookie bestCookie = cookie;
        if (basicCookie != null) {
            bestCookie = basicCookie;
        }
        return bestCookie;
    }
    
    /**
     * Fields are read back by position, so this order of name, value, comment, domain, expiry
     * date, path, version and secure must match readObject exactly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(cookie.getName());
		out.writeObject(cookie.getValue());
		out.writeObject(cookie.getComment());
		out.writeObject(cookie.getDomain());
		out.writeObject(cookie.getExpiryDate());
		out.writeObject(cookie.getPath());
		out.writeInt(cookie.getVersion());
		out.writeBoolean(cookie.isSecure());
	}

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		String name = (String) in.readObject();
		String value = (String) in.readObject();
		basicCookie = new BasicClientCookie(name, value);
		basicCookie.setComment((String) in.readObject());
		basicCookie.setDomain((String) in.readObject());
		basicCookie.setExpiryDate((Date) in.readObject());
		basicCookie.setPath((String) in.readObject());
		basicCookie.setVersion(in.readInt());
		basicCookie.setSecure(in.readBoolean());
	}
}
