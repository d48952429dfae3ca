/*
 * Provides static helpers that turn a Serializable object into a string of letters and back, show
 * toasts through CustomToast, and open MainActivity. serialize writes the object with
 * ObjectOutputStream and passes the bytes to toHex; deserialize reverses that path through fromHex
 * and ObjectInputStream. The toast helpers take a context or fall back to the application from
 * ZaldaFenApplication.get, and the Cover variants reuse one static toast.
 */
package com.oblarix.netmarket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.main.MainActivity;
import com.zenrivo.CustomToast;
import com.zenrivo.DataListener;
import com.zaldafen.data.UpdateAppInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;

public class Conjunction implements DataListener {

	/**
	 * Created from that call's context on the first makeToastCover call and reused afterwards, so
	 * later messages replace the text of the same toast.
	 */
	public static CustomToast mToast;
	public Handler handler;
	public String label;
	public long timestamp;
	public String sourceUrl;
	public String filePath;
	public Conjunction() {
	}

	/**
	 * Returns null for null or empty input and for any failure while decoding or reading, so a
	 * caller cannot tell a bad string from a stored null.
	 */
	public static Object deserialize(String str) {

		if (str == null || str.length() == 0)
			return null;
		Object obj = null;
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(fromHex(str));
			ObjectInputStream ois = new ObjectInputStream(bais);
			obj = ois.readObject();
		} catch (Exception e) {
			// Do nothing
		}
		return obj;
	}

	/**
	 * A null object gives an empty string, which deserialize maps back to null; a write failure
	 * gives null instead.
	 */
	public static String serialize(Serializable obj) {

		String result;
		if (obj == null)
			return "";
		try {

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			oos.close();
			result = toHex(baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Each byte becomes two letters from 'a' to 'p', high nibble first: 0x3C gives 3 → 'd' and 12
	 * → 'm', so "dm". The & 0xf drops the sign bits that >> carries in from negative bytes.
	 */
	public static String toHex(byte[] encrypted) {

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < encrypted.length; ++i) {
			sb.append((char) (((encrypted[i] >> 4) & 0xf) + ((int) 'a')));
			sb.append((char) ((encrypted[i] & 0xf) + ((int) 'a')));
		}
		return sb.toString();
	}

	/**
	 * Decodes a string produced by toHex back into bytes.
	 * 
	 * @param hex
	 *            string to be decoded.
	 * @return Decoded bytes.
	 */
	public static byte[] fromHex(String hex) {
		// translates the string into a array of bytes
		byte[] bts = new byte[hex.length() / 2];
		// Expects an even length, since an odd one makes charAt(i + 1) throw. For "dm" it rebuilds
		// 3 << 4 = 48 plus 12, giving 0x3C.
		for (int i = 0; i < hex.length(); i += 2) {
			char c = hex.charAt(i);
			bts[i / 2] = (byte) ((c - 'a') << 4);
			c = hex.charAt(i + 1);
			bts[i / 2] += (c - 'a');
		}
		return bts;
	}

	public static void makeToast(Context contex, String data, int time) {
		CustomToast toast = new CustomToast(contex);
		toast.setMessage(data);
		toast.setDuration(time);
		toast.show();
	}

	/**
	 * Passes duration 0 to CustomToast; it needs ZaldaFenApplication's application to have been
	 * set.
	 */
	public static void makeToast(String data) {
		CustomToast toast = new CustomToast(ZaldaFenApplication.get().getApplicationContext());
		toast.setMessage(data);
		toast.setDuration(0);
		toast.show();
	}

	public static void makeToastCover(Context contex, String data, int time) {

		if (mToast == null) {
			mToast = new CustomToast(contex);
		}
		mToast.setMessage(data);
		mToast.setDuration(0);
		mToast.show();
	}

	public static void makeToastCover(String data) {

		if (mToast == null) {
			mToast = new CustomToast(ZaldaFenApplication.get().getApplicationContext());
		}
		mToast.setMessage(data);
		mToast.setDuration(0);
		mToast.show();
	}

	public static void startUi(Context from) {
		Intent it = new Intent(from, MainActivity.class);
		from.startActivity(it);
	}

	@Override
	public final void dataConstructErr(int code) {

	}

	@Override
	public final void dateRemoved(String packageName) {
		HashSet<String> packageSet = null;
		
		if (packageSet != null && packageSet.size() > 0) {
			for (String pkg : packageSet) {
				UpdateAppInfo.instance().updatableAppsCount();
			}
		}
	}

	@Override
	public final void dataChanged() {
		HashSet<String> packageSet = null;

		if (packageSet != null && packageSet.size() > 0) {
			for (String pkg : packageSet) {
				UpdateAppInfo.instance().updatableAppsCount();
			}
		}
	}
}
