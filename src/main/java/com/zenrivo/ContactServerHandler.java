/*
 * Turns request messages into callback calls on the handler's thread, with obj as the callback,
 * arg1 as the status and arg2 as the id. Message 3 calls beginRequest, 2 calls requestFailed with
 * the status, and 1 calls requestSucceed with the body from the data bundle. The server passed to
 * the constructor is not kept.
 */
package com.zenrivo;

import android.os.Handler;
import android.os.Message;

import com.zaldafen.data.ContactServer;
import com.zaldafen.utility.FileUtil;

public final class ContactServerHandler extends Handler
{
	public ContactServerHandler(ContactServer server) {}

	@Override
	public final void handleMessage(Message message){
		int what = message.what;
		int errCode = message.arg1;
		int id = message.arg2;
		switch (what)
		{
         default:
	         return;
	     case 1:{
			 ContactServer.ContactSeverCallback callback = (ContactServer.ContactSeverCallback) message.obj;
			 byte[] byteArray = message.getData().getByteArray("byteArray");
	         // A success callback that throws is turned into failure code KERR_PARSEDATA.
	         try{
		         callback.requestSucceed(id, byteArray);
	         }catch (Exception e){
		         // The exception text is written to a file and the callback's cache is cleared
		         // first. The failure is then posted as a separate message, so it arrives later
		         // rather than inside this call.
		         FileUtil.string2File(e + "", "parseJson_");
		         callback.cleanCache();
		         Message.obtain(this, 2, ContactServer.ContactSeverCallback.KERR_PARSEDATA, id, callback).sendToTarget();
	         }
			 return;
		 }
         case 2:
	         ((ContactServer.ContactSeverCallback) message.obj).requestFailed(id, errCode);
	         return;
         case 3:
	         ((ContactServer.ContactSeverCallback) message.obj).beginRequest(id);
	         return;
		 }
	}
}
