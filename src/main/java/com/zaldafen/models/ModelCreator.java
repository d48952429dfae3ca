/*
 * Holds a shared yModelCreator that lazily creates and keeps one FavoriteApksInfo and one
 * DownLoadAPKModel. It also records the current ModelType whenever getModel is asked for a model.
 * On low memory it walks the previous() chain from the current type and then the next() chain,
 * releasing each type it reaches.
 */
package com.zaldafen.models;

import com.zenrivo.ProtocolQueryManager;
import com.zaldafen.data.FavoriteApksInfo;

/**
 * 说明："模型/数据"类的"管家"，负责对"事物/数据"的"实体/单例" 的生命周期的管理
 */
public class ModelCreator {

	public static  ModelCreator yModelCreator = new ModelCreator(); 
	
	public enum ModelType{
		ModeHead,
		ModeInit,
		ModeTail;
		public final void releaseMode(){
			switch(this){
			case ModeInit:
				break;
			default:
				break;	
			}
		}
		
		public final ProtocolQueryManager modelInstance(){
			switch(this){
			case ModeInit:
			default:
				return null;
			}
		}
		
		public final ModelType previous(){
			return null;
		}
		
		public final ModelType next(){
			return null;
		}
	}
	
	private ModelType modelType = null;
	private FavoriteApksInfo favoriteApksInfo = null;
	private DownLoadAPKModel downLoadApkModel = null;
	
	public ProtocolQueryManager getModel(ModelType type){
		modelType = type;
		return modelType.modelInstance();
	}
	
	// 内存不足时释放当前模型之前和之后的模型
	public void memoryLowNotice(){
		// getModel must have been called first, because with modelType still null,
		// preType.previous() throws NullPointerException. Both walks start from the current type
		// and skip it.
		ModelType preType = modelType;
		while (null != (preType = preType.previous())) {
			preType.releaseMode();
		}
		
		preType = modelType;
		while (null != (preType = preType.next())) {
			preType.releaseMode();
		}						
	}
	
	/*===========================手工管理的事务对象，不通过以上的上下文modeType来管理=====================*/
	public FavoriteApksInfo getFavoriteMode(){
		if (favoriteApksInfo == null){
			favoriteApksInfo = new FavoriteApksInfo();
		}
		return favoriteApksInfo;
	}
	
	public DownLoadAPKModel getDownLoadAPKModel(){
		if (downLoadApkModel == null){
			downLoadApkModel = new DownLoadAPKModel();
		}
		return downLoadApkModel;
	}
}
