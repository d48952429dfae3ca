/*
 * Singleton that, when first obtained, registers itself with UpdateAppInfo and starts environment
 * initialisation with itself as the query listener. Changes to the update data only send a timed
 * analytics event. A construction error schedules a fresh initUpdateAppinfo call on the thread
 * handler after a delay.
 */
package com.zenrivo;

import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.InitEnviromentModel;

public final class UpdateDataSyncManager implements DataListener, DataMarker, QueryListener {
    private static UpdateDataSyncManager instance = null;
    private InitEnviromentModel initEnvironmentModel;

    public static UpdateDataSyncManager getInstance() {
        if (instance == null) {
            instance = new UpdateDataSyncManager();
        }
        return instance;
    }

    private UpdateDataSyncManager() {
        UpdateAppInfo.instance().enqueueListener(this);
        initEnvironmentModel = new InitEnviromentModel(this);
        // Initialisation starts in the constructor, so the first getInstance call also begins
        // loading the environment.
        initEnvironmentModel.startInit();
    }

    @Override
    public void dateRemoved(String pkName) {
    }

    @Override
    public void dataChanged() {
        ZaldaFenAnalytic.sendTimeEvent("UpdateData");
    }

    @Override
    public void dataConstructErr(int status) {
        new StringBuilder("updateu failed").append(status);
        // 0x7530 is 30000 milliseconds; each reported failure schedules one retry on the thread
        // handler.
        HandlerHolder.getThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UpdateAppInfo.instance().initUpdateAppinfo();
            }
        }, 0x7530L);
    }

    @Override
    public void queryAllOver() {
    }

    @Override
    public void queryFalied(int queryId, int errorcode) {
    }

    @Override
    public void querySucceed(int queryId) {
    }

}
