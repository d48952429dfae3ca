/*
 * Wraps a request callable as a FutureTask and reports its lifecycle to the ContactServer's
 * taskNotifier handler. The handler gets message 3 when run starts, and message 1 with the
 * buffered body for status 200 or 206. Message 2 carries any other status, or 0 when the callable
 * threw. Each step looks the task up in the server by requestId. A cancelled future, or a task the
 * server no longer returns, sends no outcome message.
 */
package com.zenrivo;

import android.os.Bundle;
import android.os.Message;

import com.zaldafen.data.ContactServer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class ContactRequestFuture extends FutureTask<Integer>
{
	private int requestId;
	private ContactServer server;
	private RequestParams<Integer> callable;

	public ContactRequestFuture(ContactServer server,
						  int requestId, RequestParams<Integer> callable){
		super(callable);
		this.server = server;
		this.requestId = requestId;
		this.callable = callable;
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning)
	{
		// Aborting the callable first lets a request already in progress stop; super.cancel alone
		// interrupts only when mayInterruptIfRunning is true.
		this.callable.abort();
		return super.cancel(mayInterruptIfRunning);
	}

	@Override
	protected final void done()
	{
		// The entry is removed before the outcome is checked, and a null key or a cancelled future
		// means no callback message is sent.
		RequestKey key = server.removeTask(requestId);
		if((!isCancelled()) && (key != null)){
			try{
				Integer response = get();
				// 200 and 206 deliver the cached body; any other code is reported as a failure
				if ((response == 200) || (response == 206)){
					Bundle mBundle = new Bundle();
					// Only this path attaches a body, taken from responseCache.bufferedCached and
					// stored under the "byteArray" key that the handler reads back.
					mBundle.putByteArray("byteArray", callable.responseCache.bufferedCached());
					// arg1 carries the status and arg2 carries key.type: a 206 for type 4 arrives
					// as what 1, arg1 206, arg2 4, with obj set to key.callback.
					final Message msg = Message.obtain(server.taskNotifier, 1, response,
							key.type, key.callback);
					msg.setData(mBundle);
					msg.sendToTarget();
				}else{
					final Message msg = Message.obtain(server.taskNotifier, 2, response, key.type, key.callback);
					msg.sendToTarget();
				}
			}catch (InterruptedException e){
				e.printStackTrace();
			}catch (ExecutionException e){
				e.printStackTrace();
				// An exception thrown by the callable becomes failure message 2 with status 0.
				final Message msg = Message.obtain(server.taskNotifier, 2, 0, key.type, key.callback);
				msg.sendToTarget();
			}
		}else{
			server.removeTask(requestId);
		}
	}

	@Override
	public final void run()
	{
		// The start notice is queued before the work runs, and only if the server still holds an
		// entry for this requestId.
		RequestKey key = server.getTask(requestId);
		if (key != null){
			Message message = Message.obtain(server.taskNotifier, 3,
					0, key.type, key.callback);
			message.sendToTarget();
		}
		super.run();
	}
}
