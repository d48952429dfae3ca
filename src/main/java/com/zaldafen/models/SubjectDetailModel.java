/*
 * Loads the apps of one subject page by page. setSubjectData supplies the subject, and
 * startNewSubjectDetail turns its URL into a page template, clears the list and fetches page 1.
 * requestSubjectDetailNextPage fetches the page in currentPage from the same template. Each
 * successful reply advances currentPage, stores totalPages and appends its apps with all
 * whitespace stripped from their descriptions.
 */
package com.zaldafen.models;

import com.zenrivo.AppListProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppListProtocolData;
import com.zaldafen.protocols.data.SubjectData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubjectDetailModel extends PagedQueryManager {
	public final static int KPROTOCOL_COUNT = 1;
	public final static int KPROTOCOL_INDEX_SUBJECTDETAIL = 0;

	private String subjectUrlTemplate;// 专题url 模板

	private SubjectData subjectData = new SubjectData();// 传递用
	private ArrayList<AppGeneralData> subjectAppList = new ArrayList<AppGeneralData>();
	private AppListProtocol subjectRequest = new AppListProtocol();
	private static SubjectDetailModel instance;

	public SubjectDetailModel() {
		subjectRequest.enqueueListener(this);
	}

	public static SubjectDetailModel getInstance() {
		if (instance == null) {
			instance = new SubjectDetailModel();
		}
		return instance;
	}

	public final ArrayList<AppGeneralData> SubjectDetailList() {
		return subjectAppList;
	}

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int index) {
		ProtocolBase protocol = null;
		switch (index) {
		case KPROTOCOL_INDEX_SUBJECTDETAIL:
			protocol = subjectRequest;
			break;

		default:
			break;
		}

		return protocol;
	}

	public SubjectData getSubjectData() {
		return subjectData;
	}

	@Override
	public void queryServerDataFailed(ProtocolBase provider, int responseCode) {
		postFailed(indexOf(provider), responseCode);
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase provider) {
		if (subjectRequest.equals(provider)) {
			// The page is advanced before the items are read, so the following request asks for
			// the next page whatever this one contained.
			currentPage++;
			final AppListProtocolData appListProtocolData = (AppListProtocolData) provider.queryResult();
			List<AppGeneralData> subjectList = appListProtocolData.getAppInfo();

			totalPages = appListProtocolData.getTotalPage();

			if (subjectList != null) {
				for (AppGeneralData elem : subjectList) {
					// This is the same stripping as in the recommend list: every whitespace
					// character, line breaks included, is removed from the description.
					Matcher m = Pattern.compile("\\s*|\r|\n").matcher(
							elem.getAdminDesc());
					elem.setAdminDesc(m.replaceAll(""));

					subjectAppList.add(elem);
				}
			}
		}

		notifySucceed(provider);
	}

	@Override
	public void requestRecommendNextPage() {

		requestSubjectDetailNextPage();
	}

	public void requestSubjectDetailNextPage() {
		// This needs subjectUrlTemplate from startNewSubjectDetail; before that call the template
		// is null.
		subjectRequest.setKeyword(String.format(Locale.US, subjectUrlTemplate,
				currentPage));
		freshData(KPROTOCOL_INDEX_SUBJECTDETAIL);

	}

	public void setSubjectData(SubjectData data) {
		subjectData = data;
	}

	public void startNewSubjectDetail() {
		// Replace the last character of the subject URL with the page placeholder
		subjectUrlTemplate = subjectData.getUrl()
				.substring(0, subjectData.getUrl().length() - 1)
				.replace("%", "%%") + "%d";
		currentPage = 1;
		subjectRequest.setKeyword(String.format(Locale.US, subjectUrlTemplate,
				currentPage));
		// The list is cleared before freshData so the reply for page 1 starts a new list instead
		// of extending the previous subject's.
		subjectAppList.clear();
		freshData(KPROTOCOL_INDEX_SUBJECTDETAIL);
	}
}
