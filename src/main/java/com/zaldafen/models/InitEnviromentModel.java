/*
 * Runs a set of startup jobs as a chain of messages posted to a Handler, and counts each job that
 * reports success or failure until the expected total is reached. The network-status job starts
 * the host-list query and the local app scan. The host-list result, success or failure, starts the
 * labels load, and the finished local scan starts the client-update and update-app requests and
 * the download-model watch. Each of these reports back through a protocol or data callback into
 * postSucceed or onJobFailed, and the final count sends MSG_ALLJOBDONE.
 */
package com.zaldafen.models;

import android.os.Handler;
import android.os.Message;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zenrivo.AppUpdateManager;
import com.zenrivo.ClientUpdateProtocol;
import com.zenrivo.DataListener;
import com.zenrivo.DataMarker;
import com.zenrivo.HandlerHolder;
import com.zenrivo.HostListProtocol;
import com.zenrivo.ProtocolQueryManager;
import com.zaldafen.data.LabelsData;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.LocalAppInfoCallBack;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel.DownloadApkModelInitCallback;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.ClientUpdateProtocolDataNew;

public class InitEnviromentModel extends ProtocolQueryManager implements
		DataListener, LocalAppInfoCallBack, DownloadApkModelInitCallback {
	public static final int KPROTOCOL_FETCHHOST = 0;
	public static final int KPROTOCOL_CLIENTUP = 1;
	public static final int KPROTOCOL_COUNT = 2;

	public class InitJobConstant {
		/**
		 * KJOB_COUNT is the number of completion reports postSucceed and onJobFailed wait for. Six
		 * distinct jobs report: network status, host fetch, local scan, model creator, client
		 * update and update apps.
		 */
		public static final int KJOB_COUNT = 6;
		public static final int KJOB_NETWORKSTATUS = 0;
		public static final int KJOB_FETCHHOST = 1;
		public static final int KJOB_MODELCREATOR = 2;
		public static final int KJOB_SCANLOCALAPP = 3;
		public static final int KJOB_READINGDOWNLOADDATA = 4;
		public static final int KJOB_CLIENTUPDATE = 5;
		public static final int KJOB_REQUESTUPDATESAPP = 6;
	}


	/**
	 * Created in a field initializer with the no-argument Handler constructor, so its messages run
	 * on the looper of the thread that constructs the model, which must have one.
	 */
	public static class JobHandler extends Handler {
		private InitEnviromentModel model;
		public static final int MSG_ALLJOBDONE = 10;

		protected JobHandler(InitEnviromentModel obj) {
			model = obj;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case InitJobConstant.KJOB_NETWORKSTATUS: {
				NetworkStatus
						.getNetworkStatusInstance(ZaldaFenApplication.yMarketApplication);
				model.postSucceed(InitJobConstant.KJOB_NETWORKSTATUS);
				
				sendEmptyMessage(InitJobConstant.KJOB_FETCHHOST);
			}
				break;
			case InitJobConstant.KJOB_FETCHHOST:
				// Both the host-list query and the local app scan start here; their callbacks, not
				// this message, report completion of KJOB_FETCHHOST and KJOB_SCANLOCALAPP.
				model.queryData(KPROTOCOL_FETCHHOST);
				// 也是以网络数据更新时的回调来判断数据是否准备完成
				LocalAppInfo.getInstance().enqueueDataReadyNotification(model);
				LocalAppInfo.getInstance().startInit();
				break;
			case InitJobConstant.KJOB_MODELCREATOR:
				// 作为DownloadApkModel的监视者来判监视DownloadApkModel是否初始化完成
				ModelCreator.yModelCreator.getDownLoadAPKModel()
						.enqueueListener(model);
				break;
			// Runs after the host-list result arrives, whether it succeeded or failed, and nothing
			// counts it as a job.
			case InitJobConstant.KJOB_SCANLOCALAPP:
				// 标签数据初始化
				LabelsData.instance().queryLabelsData();
				break;
				
			case InitJobConstant.KJOB_REQUESTUPDATESAPP:
				// Sent once the local scan is done. The client-update query reports
				// KJOB_CLIENTUPDATE, and UpdateAppInfo's dataChanged or dataConstructErr reports
				// KJOB_REQUESTUPDATESAPP.
				model.queryData(KPROTOCOL_CLIENTUP);
				// 也是以客户端数据更新时的回调来判断数据是否准备完成
				UpdateAppInfo.instance().enqueueListener(model);
				UpdateAppInfo.instance().initUpdateAppinfo();
				InstallNecessaryModel.getInstance().queryAllData();
				break;
			case MSG_ALLJOBDONE:
				if (null != model.yCallBack) {
				}
				break;

			default: {
				// Any other code counts as one completed job, passing the code minus KJOB_COUNT as
				// its number.
				model.postSucceed(msg.what
						- InitJobConstant.KJOB_COUNT);
			}
				break;
			}
		}
	}

	public DataMarker yCallBack = null;
	/**
	 * Counts reports, not distinct jobs: a job that reports twice is counted twice, and reports
	 * after the total is reached are ignored.
	 */
	private int completedJobs = 0;
	private JobHandler jobHandler = new JobHandler(this);
	private ClientUpdateProtocol clientUpdateProtocol = null;
	private HostListProtocol fetchHostProtocol = null;

	public InitEnviromentModel(DataMarker callback) {
		yCallBack = callback;
		// 协议初始化
		clientUpdateProtocol = new ClientUpdateProtocol();
		clientUpdateProtocol.enqueueListener(this);
		fetchHostProtocol = new HostListProtocol();
		fetchHostProtocol.enqueueListener(this);
	}

	public final int jobsCount() {
		return InitJobConstant.KJOB_COUNT;
	}

	public void startInit() {
		jobHandler.sendEmptyMessage(InitJobConstant.KJOB_NETWORKSTATUS);
	}

	protected final void postSucceed(int errNumner) {
		// The bound stops the count at KJOB_COUNT, so MSG_ALLJOBDONE is sent once, on the report
		// that reaches it.
		if (completedJobs < InitJobConstant.KJOB_COUNT) {
			if (null != yCallBack) {
			}
			++completedJobs;
			
			if ((completedJobs == jobsCount()) && (null != jobHandler)) {
				jobHandler
						.sendEmptyMessage(JobHandler.MSG_ALLJOBDONE);
			}
			new StringBuilder("cur JobCount = ").append(completedJobs);
		}
	}

	private void onJobFailed(int errNum, int errCode) {
		if (completedJobs < InitJobConstant.KJOB_COUNT) {
			if (null != yCallBack) {
			}
			++completedJobs;
			if ((completedJobs == jobsCount()) && (null != jobHandler)) {
				jobHandler
						.sendEmptyMessage(JobHandler.MSG_ALLJOBDONE);
			}
		}
	}

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_FETCHHOST:
			protocol = fetchHostProtocol;
			break;
		case KPROTOCOL_CLIENTUP:
			protocol = clientUpdateProtocol;
			break;
		}
		return protocol;
	}

	@Override
	public void queryServerDataFailed(ProtocolBase protocol, int error) {
		int i = indexOf(protocol);
		switch (i) {
		case KPROTOCOL_FETCHHOST:
			jobHandler.sendEmptyMessage(InitJobConstant.KJOB_SCANLOCALAPP);
			// The labels job still runs after a failed host fetch, and the failure counts toward
			// the total.
			onJobFailed(InitJobConstant.KJOB_FETCHHOST, error);
			break;
		case KPROTOCOL_CLIENTUP:
			onJobFailed(InitJobConstant.KJOB_CLIENTUPDATE, error);
			AppUpdateManager.getInstance().reset();
			break;
		}
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase protocol) {
		int i = indexOf(protocol);
		switch (i) {
		case KPROTOCOL_FETCHHOST:
			jobHandler.sendEmptyMessage(InitJobConstant.KJOB_SCANLOCALAPP);
			postSucceed(InitJobConstant.KJOB_FETCHHOST);
			break;
		case KPROTOCOL_CLIENTUP:
			ClientUpdateProtocolDataNew updateData = (ClientUpdateProtocolDataNew) protocol
					.queryResult();
			if (null != updateData) {
				// Only the first entry of the update list goes to AppUpdateManager. A null result
				// or empty list skips that step, but the job is still counted.
				if (null != updateData.getAppInfo()) {
					if(updateData.getAppInfo().size() != 0){
						AppUpdateManager.getInstance().setUpdateData(updateData.getAppInfo().get(0));
						AppUpdateManager.getInstance().querySucceed(ClientUpdateModel.KPROTOCOL_INDEX_CLIENTUPDATE);
					}
				}
			}
			postSucceed(InitJobConstant.KJOB_CLIENTUPDATE );
			break;
		}
	}

	@Override
	public void localAppStateChnanged(String pkgName, int curState) {
	}

	@Override
	public void dataChanged() {
		postSucceed(InitJobConstant.KJOB_REQUESTUPDATESAPP);
	}

	@Override
	public void dataConstructErr(int errorCode) {
		onJobFailed(InitJobConstant.KJOB_REQUESTUPDATESAPP, errorCode);

	}

	@Override
	public void localDataUpdated() {
		// Both messages go to the same handler and run in the order sent, after this callback
		// returns.
		jobHandler.sendEmptyMessage(InitJobConstant.KJOB_REQUESTUPDATESAPP);
		jobHandler.sendEmptyMessage(InitJobConstant.KJOB_MODELCREATOR);
		postSucceed(InitJobConstant.KJOB_SCANLOCALAPP);
		// Unregistering is posted to the main handler so it happens after this notification
		// returns instead of during it.
		HandlerHolder.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				LocalAppInfo.getInstance().dequeueDataReadyNotification(
						InitEnviromentModel.this);
			}
		});
	}

	@Override
	public void downloadApksDataChanged(int index, String apkUrl) {
		postSucceed(InitJobConstant.KJOB_MODELCREATOR);
		HandlerHolder.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(
						InitEnviromentModel.this);
			}
		});
	}

	@Override
	public void dateRemoved(String pkgName) {
		
	}
}
