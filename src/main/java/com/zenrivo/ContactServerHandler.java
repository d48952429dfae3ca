package com.zenrivo;

import android.os.Handler;
import android.os.Message;

import com.zaldafen.data.ContactServer;
import com.zaldafen.utility.FileUtil;

/**
 * Handles what ContactRequestFuture posts: 1 is success with bytes, 2 is failure with the code in
 * arg1, and 3 is start. arg2 goes to every callback.
 */
public final class ContactServerHandler extends Handler
{
	public ContactServerHandler(ContactServer server) {}

	@Override
	public final void handleMessage(Message message){
		int msg = message.what;
		int arg1 = message.arg1;
		int arg2 = message.arg2;
		switch (msg)
		{
         default:
	         return;
	     case 1:{
			 ContactServer.ContactSeverCallback callback = (ContactServer.ContactSeverCallback) message.obj;
			 byte[] byteArray = message.getData().getByteArray("byteArray");
	         // A success callback that throws is turned into failure code 8193.
	         try{
		         callback.requestSucceed(arg2, byteArray);
	         }catch (Exception e){
		         FileUtil.string2File(e + "", "parseJson_");
		         callback.cleanCache();
		         Message.obtain(this, 2, 8193, arg2, callback).sendToTarget();
	         }
			 return;
		 }
         case 2:
	         ((ContactServer.ContactSeverCallback) message.obj).requestFailed(arg2, arg1);
	         return;
         case 3:
	         ((ContactServer.ContactSeverCallback) message.obj).beginRequest(arg2);
	         return;
		 }
	}
}
