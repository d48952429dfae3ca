/*
 * Base for models that run a fixed set of ProtocolBase requests by index and tell registered
 * QueryListeners how each ends. The pending counter rises when a request starts and falls when its
 * success or failure is reported; on reaching 0, queryAllOver is posted to every listener.
 * Failures and the no-network path reach listeners through the main handler, while successes are
 * dispatched on the caller's thread. Subclasses supply itemCount and protocolAt; a sent request
 * only lowers pending if notifySucceed, notifyFailed or a cancel call follows.
 */
package com.zenrivo;

import android.os.Handler;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.ProtocolBase;

import java.util.HashSet;

/**
 * 管理model层所要使用的{@link ProtocolBase}子类协议，并维护方法集及监听器注册。
 * 使用方法：
 * 新的model只需要继承此类，而不需要重复的维护逻辑
 */
public abstract class ProtocolQueryManager implements ProtocolListener {

	protected HashSet<QueryListener> listeners = new HashSet<QueryListener>();// 监听器列表
	private Handler handler = HandlerHolder.getMainHandler();
	/**
	 * Requests started but not yet reported; reaching 0 on either report path triggers
	 * notifyAllOver.
	 */
	int pending = 0;

	private static boolean isNetworkUnavailable() {
		// Network type -1 is treated as no connection.
		return NetworkStatus.getNetworkStatusInstance(ZaldaFenApplication.yMarketApplication).networkType() == -1;
	}

	protected abstract int itemCount();

	protected abstract ProtocolBase protocolAt(int index);

	/**
	 * No-op here; these ProtocolListener callbacks change nothing unless a subclass overrides
	 * them.
	 */
	@Override
	public void queryServerDataFailed(ProtocolBase protocol, int err) {
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase protocol) {
	}

	protected final void postFailed(final int index, final int err) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Runs on the main handler, so pending drops when the posted task executes, not
				// when postFailed is called.
				ProtocolQueryManager.this.pending--;
				if (listeners.size() > 0) {
					for (QueryListener l : listeners) {
						l.queryFalied(index, err);
					}
				}

				if (pending == 0) {
					notifyAllOver();
				}
			}
		});
	}

	protected final void notifySucceed(ProtocolBase protocol) {
		new StringBuilder("notifySuceed model = ").append(
				ProtocolQueryManager.this.toString()).toString();
		new StringBuilder("notifySuceed = ").append(protocol.toString())
				.toString();
		// indexOf returns -1 for a protocol not managed here, and listeners then receive index -1.
		int index = indexOf(protocol);
		new StringBuilder("notifySuceed index = ").append(index).toString();
		// Unlike failures, success is delivered synchronously on the calling thread.
		dispatchSucceed(index);
	}

	private void dispatchSucceed(final int index) {
		new StringBuilder("notifySuceed Runnable index = ").append(pending)
				.toString();
		ProtocolQueryManager.this.pending--;
		if (listeners.size() > 0) {
			for (QueryListener l : listeners) {
				l.querySucceed(index);
			}
		}
		if (pending == 0) {
			notifyAllOver();
		}
	}

	// 无网络时以错误码-1通知失败
	private void postSucceed(final int index) {
		HandlerHolder.getMainHandler().post(new Runnable() {

			@Override
			public void run() {
				// This task itself posts postFailed, so listeners see error -1 two main-loop turns
				// later.
				postFailed(index, -1);
			}
		});
	}

	protected final void notifyFailed(ProtocolBase protocol, int errorCode) {
		int index = indexOf(protocol);
		postFailed(index, errorCode);
	}

	protected final int indexOf(ProtocolBase protocol) {
		for (int i = 0, count = itemCount(); i < count; i++) {
			// protocolAt(i) must not return null here, or equals throws NullPointerException.
			if (protocolAt(i).equals(protocol)) {
				return i;
			}
		}
		return -1;
	}

	protected final void notifyAllOver() {
		new StringBuilder("query over :").append(this.toString()).toString();
		handler.post(new Runnable() {

			@Override
			public void run() {
				if (listeners.size() > 0) {
					for (QueryListener l : listeners) {
						l.queryAllOver();
					}
				}
			}
		});
	}

	/**
	 * 取消所有由本类管理的协议请求
	 */
	public void cancleAll() {
		// pending is set to 0 before cancelling; report tasks already posted still decrement it
		// when they run.
		this.pending = 0;
		for (int i = 0, count = itemCount(); i < count; i++) {
			protocolAt(i).cancel();
		}
	}

	/**
	 * 取消单个协议请求
	 * 
	 * @param index
	 *            协议序号
	 */
	public void cancel(int index) {
		// pending drops even when index is out of range and nothing is cancelled.
		this.pending--;
		if (index < itemCount() && index >= 0) {
			protocolAt(index).cancel();
		}
	}

	/**
	 * 请求所有协议内容
	 */
	public void queryAllData() {
		int count = itemCount();
		if (isNetworkUnavailable()) {
			// Every item is counted, then reported as failed with -1 through postSucceed.
			this.pending += count;
			for (int i = 0; i < count; i++) {
				postSucceed(i);
			}
		} else {
			for (int i = 0; i < count; i++) {
				ProtocolBase protocol = protocolAt(i);
				// Status 1 is skipped and not counted, status 2 is counted and reports success at
				// once, and any other status is counted and sent.
				switch (protocol.protocolStatus()) {
				case 1:
					break;
				case 2:
					// Example with statuses 1, 2, 0: item 0 is skipped, item 1 raises pending to 1
					// and its dispatch drops it to 0 and posts queryAllOver, then item 2 raises it
					// to 1 and is sent.
					this.pending++;
					dispatchSucceed(i);
					break;
				default:
					this.pending++;
					protocol.queryServerData();
					break;
				}
			}
		}
	}

	/**
	 * 请求单个协议内容
	 * 
	 * @param index
	 *            协议序号
	 */
	public void queryData(int index) {
		// Counted up front; the status-1 branch takes it back, and an out-of-range index leaves it
		// raised with nothing sent.
		this.pending++;
		if (isNetworkUnavailable()) {
			postSucceed(index);
		} else if (index < itemCount() && index >= 0) {
			ProtocolBase protocol = protocolAt(index);
			switch (protocol.protocolStatus()) {
			case 1:
				// data is picking and already counted
				this.pending--;
				break;
			case 2:
				// has got ,dispatch
				dispatchSucceed(index);
				break;
			default:
				protocol.queryServerData();
				break;
			}
		}
	}

	/**
	 * 请求所有服务器协议数据并刷新
	 */
	public void freshAllData() {
		int count = itemCount();
		if (isNetworkUnavailable()) {
			this.pending += count;
			for (int i = 0; i < count; i++) {
				postSucceed(i);
			}

		} else {
			for (int i = 0; i < count; i++) {
				ProtocolBase protocol = protocolAt(i);
				// Null protocols are skipped and not counted; freshData makes no such check.
				if (protocol != null) {
					this.pending++;
					protocol.freshServerData();
				}
			}
		}

	}

	/**
	 * 请求服务器协议数据
	 * 
	 * @param index
	 *            协议序号
	 */
	public void freshData(int index) {
		this.pending++;
		if (isNetworkUnavailable()) {
			postSucceed(index);
		} else if (index < itemCount() && index >= 0) {
			protocolAt(index).freshServerData();
		}

	}

	/**
	 * 获取某个协议的数据
	 * 
	 * @param index
	 *            协议序号
	 * @return 协议数据
	 */
	public Object getProtocolData(int index) {
		return protocolAt(index).queryResult();
	}

	/**
	 * 获取某个协议的状态
	 * 
	 * @param index
	 *            协议序号
	 * @return 协议状态
	 */
	public final int getProtocolStatus(int index) {
		return protocolAt(index).protocolStatus();
	}

	/**
	 * 还有几个协议正在请求中
	 */
	public final int protocolRequiringCount() {
		return pending;
	}

	/**
	 * 注册协议监听器
	 * 
	 * @param l
	 *            注册监听器
	 */
	public void registeListener(QueryListener l) {
		// A HashSet ignores a listener registered twice, and notification order is unspecified.
		listeners.add(l);
	}

	/**
	 * 解除注册协议监听器
	 * 
	 * @param l
	 *            解除注册监听器
	 */
	public void unregistListener(QueryListener l) {
		listeners.remove(l);
	}
}
