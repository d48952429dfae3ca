package com.zaldafen.protocols.data;

import java.util.List;

/**
 * An app with a newer version: adds the change log and the MD5s of the new signing certificates.
 */
public class AppGeneralDataUpdate extends AppGeneralData {
	private static final long serialVersionUID = 1L;

	private String changeLog;
	private List<String> signMd5;
	public boolean isExpend;

	public String getChangeLog() {
		return changeLog;
	}

	public List<String> getSignMd5() {
		return signMd5;
	}

	public void setChangeLog(String changeLog) {
		this.changeLog = changeLog;
	}

	public void setSignMd5(List<String> signMd5) {
		this.signMd5 = signMd5;
	}
}
