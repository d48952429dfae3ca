/*
 * Manages two label lists, shown and hidden, held in DBLabelsInfo, and coordinates them with a
 * TagsProtocol server query through one shared instance. It waits for two completions counted in
 * completedCount: one from initSucceed or initFailed and one from the server query callbacks. When
 * the second arrives, a loaded server result starts a LabelsUpdateTask with this object; otherwise
 * listeners get onFailure. The static accessors expose the protocol, the labels and the private
 * success notice outside the class. Edit methods act only after a successful server query and save
 * the changed list through DBLabelsInfo.
 */
package com.zaldafen.data;

import com.calnera.netmarket.bean.PageState;
import com.zenrivo.InitListener;
import com.zenrivo.LabelsUpdateTask;
import com.zenrivo.ListChangeCallback;
import com.zenrivo.HandlerHolder;
import com.zenrivo.ProtocolListener;
import com.zenrivo.TagsProtocol;
import com.zaldafen.protocols.ProtocolBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class LabelsData implements InitListener, ProtocolListener {
    private static LabelsData sInstance = null;
    public static PageState requestState = PageState.NONESTATE;
    ArrayList<ListChangeCallback> listeners;
    private DBLabelsInfo labelsInfo;
    /**
     * Set only by a server success for this object's protocol; it picks update or failure once
     * both completions are in and gates every edit method.
     */
    private boolean dataLoaded;
    /**
     * Never reset, so after reaching 2 every later callback repeats the outcome. Example: the
     * server fails (1), then init succeeds (2) with dataLoaded false, so notifyLoadFailed(-1)
     * runs.
     */
    private int completedCount;
    private TagsProtocol protocol;

    private LabelsData() {
        this.listeners = new ArrayList();
        this.labelsInfo = new DBLabelsInfo(this);
        this.completedCount = 0;
        this.protocol = new TagsProtocol();
        this.protocol.enqueueListener(this);
        this.dataLoaded = false;
    }

    // Accessors used by the background update task.
    public static TagsProtocol getProtocol(LabelsData data) {
        return data.protocol;
    }

    public static DBLabelsInfo getLabelsInfo(LabelsData data) {
        return data.labelsInfo;
    }

    public static void dispatchLoadSucceed(LabelsData data) {
        data.notifyLoadSucceed();
    }

    public static LabelsData instance() {
        if (sInstance == null) {
            sInstance = new LabelsData();
        }
        return sInstance;
    }

    public void release() {
        this.protocol.dequeueListener(this);
    }

    /**
     * Once data has loaded this repeats the success notice without a new server request; before
     * that, the outcome arrives through the protocol callbacks.
     */
    public void queryLabelsData() {
        requestState = PageState.LOADING;
        if (this.dataLoaded) {
            notifyLoadSucceed();
        } else {
            this.protocol.queryServerData();
        }
    }

    @Override
    public void initSucceed() {
        this.completedCount++;
        if (this.completedCount >= 2) {
            if (this.dataLoaded) {
                loadCachedLabels();
            } else {
                notifyLoadFailed(-1);
            }
        }
    }

    public void initFailed() {
        this.completedCount++;
        if (this.completedCount >= 2) {
            if (this.dataLoaded) {
                loadCachedLabels();
            } else {
                notifyLoadFailed(-1);
            }
        }
    }

    public void cancel() {
        this.protocol.cancel();
    }

    @Override
    public void queryServerDataSucceed(ProtocolBase protocolBase) {
        // Results for any other protocol instance are ignored and not counted.
        if (this.protocol.equals(protocolBase)) {
            this.dataLoaded = true;
            this.completedCount++;
            if (this.completedCount >= 2) {
                loadCachedLabels();
            }
        }
    }

    @Override
    public void queryServerDataFailed(ProtocolBase protocolBase, int i) {
        StringBuilder stringBuilder = new StringBuilder("query over :labesl data failed: ");
        stringBuilder.append(i);
        if (this.protocol.equals(protocolBase)) {
            this.completedCount++;
            // If the server failure is the second completion, its code is passed on; when init
            // completes second, -1 is used instead.
            if (this.completedCount >= 2) {
                if (this.dataLoaded) {
                    loadCachedLabels();
                } else {
                    notifyLoadFailed(i);
                }
            }
        }
    }

    private void loadCachedLabels() {
        new LabelsUpdateTask(this, (byte) 0).execute(new Void[0]);
    }

    /**
     * requestState changes inside the post together with the callbacks, so it still reads LOADING
     * until the main handler runs it.
     */
    private void notifyLoadSucceed() {
        HandlerHolder.getMainHandler().post(new Runnable() {
            public final void run() {
                LabelsData.requestState = PageState.LOADEDSUCCESS;
                Iterator it = LabelsData.this.listeners.iterator();
                while (it.hasNext()) {
                    ((ListChangeCallback) it.next()).onSuccess();
                }
            }
        });
    }

    /**
     * The code is captured but listeners receive none, since onFailure takes no argument.
     */
    private void notifyLoadFailed(final int i) {
        HandlerHolder.getMainHandler().post(new Runnable() {
            public final void run() {
                LabelsData.requestState = PageState.LOADEDFAILED;
                Iterator it = LabelsData.this.listeners.iterator();
                while (it.hasNext()) {
                    ((ListChangeCallback) it.next()).onFailure();
                }
            }
        });
    }

    /**
     * Returns the live list; changes made directly through it are saved only when a later edit
     * method saves that list.
     */
    public final ArrayList<LabelArribute> showList() {
        return this.labelsInfo.yLabelsListShow;
    }

    public final ArrayList<LabelArribute> hideList() {
        return this.labelsInfo.yLabelsListHide;
    }

    /**
     * Returns null when nothing was removed, because data has not loaded or the index is outside
     * the list.
     */
    public LabelArribute delLabelFromShowList(int index) {
        LabelArribute arribute = null;
        if (this.dataLoaded && index >= 0 && index < this.labelsInfo.yLabelsListShow.size()) {
            arribute = this.labelsInfo.yLabelsListShow.remove(index);
            this.labelsInfo.saveShowLabelsList();
        }
        return arribute;
    }

    public void delLabelFromShowList(LabelArribute arribute) {
        if (this.dataLoaded) {
            this.labelsInfo.yLabelsListShow.remove(arribute);
            this.labelsInfo.saveShowLabelsList();
        }
    }

    public LabelArribute delLabelFromHideList(int index) {
        LabelArribute arribute = null;
        if (this.dataLoaded && index >= 0 && index < this.labelsInfo.yLabelsListHide.size()) {
            arribute = this.labelsInfo.yLabelsListHide.remove(index);
            this.labelsInfo.saveHideLabelsList();
        }
        return arribute;
    }

    public void delLabelFromHideList(LabelArribute arribute) {
        if (this.dataLoaded) {
            this.labelsInfo.yLabelsListHide.remove(arribute);
            this.labelsInfo.saveHideLabelsList();
        }
    }

    public void addLabelToShowList(LabelArribute arribute) {
        if (this.dataLoaded) {
            this.labelsInfo.yLabelsListShow.add(arribute);
            this.labelsInfo.saveShowLabelsList();
        }
    }

    /**
     * New hidden labels go to the front, while addLabelToShowList appends to the end.
     */
    public void addLabelToHideList(LabelArribute arribute) {
        if (this.dataLoaded) {
            this.labelsInfo.yLabelsListHide.add(0, arribute);
            this.labelsInfo.saveHideLabelsList();
        }
    }

    /**
     * Moves the label at i to position i2 by adjacent swaps, shifting those between by one place.
     * With [A, B, C, D], i=0 and i2=2 give [B, A, C, D] and then [B, C, A, D]. Equal indices move
     * nothing but still save; indices outside the list make Collections.swap throw.
     */
    public void exchangeTwoLabels(int i, int i2) {
        if (this.dataLoaded) {
            int i3;
            if (i < i2) {
                for (i3 = i; i3 < i2; i3++) {
                    Collections.swap(this.labelsInfo.yLabelsListShow, i3, i3 + 1);
                }
            } else if (i > i2) {
                for (i3 = i; i3 > i2; i3--) {
                    Collections.swap(this.labelsInfo.yLabelsListShow, i3, i3 - 1);
                }
            }
            this.labelsInfo.saveShowLabelsList();
        }
    }

    public void enqueueListener(ListChangeCallback listener) {
        this.listeners.add(listener);
    }

    public void dequeueListener(ListChangeCallback listener) {
        this.listeners.remove(listener);
    }

    /**
     * Undoes the listener registration made in the constructor.
     */
    @Override
    protected final void finalize() throws Throwable {
        release();
    }
}
