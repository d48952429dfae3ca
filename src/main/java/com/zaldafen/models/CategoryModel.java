/*
 * Fetches game and soft category lists in one request and flattens them into a titled list for a
 * grid of columnCount columns. A successful query stores both lists, and they are null before
 * that. categoryList then rebuilds the same reused list object on each call, so a list returned
 * earlier changes along with it.
 */
package com.zaldafen.models;

import com.calnera.netmarket.bean.CategoryDataWithTitle;
import com.zenrivo.CategoryProtocol;
import com.zenrivo.ProtocolQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.CategoryData;
import com.zaldafen.protocols.data.CategoryProtocolData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CategoryModel extends ProtocolQueryManager {

    private static CategoryModel instance;
    /**
     * Grid width; it must be at least 1, because categoryList takes appIndex % columnCount.
     */
    private int columnCount = 1;

    public static CategoryModel getInstance() {
        if (instance == null) {
            instance = new CategoryModel();
        }

        return instance;
    }

    public static final int KPROTOCOL_CATEGORY = 0;
    private CategoryProtocol categoryProtocol;

    public CategoryModel() {
        categoryProtocol = new CategoryProtocol();
        categoryProtocol.enqueueListener(this);
        titledCategories = new ArrayList<CategoryDataWithTitle>();
        titleIndexMap = new LinkedHashMap<String, Integer>();
    }

    @Override
    protected final int itemCount() {
        return 1;
    }

    @Override
    protected final ProtocolBase protocolAt(final int index) {
        ProtocolBase protocolBase = null;

        switch (index) {
            case KPROTOCOL_CATEGORY:
                protocolBase = categoryProtocol;
                break;
        }

        return protocolBase;
    }

    private List<CategoryData> gameCategories;
    private List<CategoryData> softCategories;
    /**
     * Reused output of categoryList, cleared and refilled on every call.
     */
    private List<CategoryDataWithTitle> titledCategories;
    /**
     * First index of each title in insertion order, computed before the padding cells are
     * inserted.
     */
    private LinkedHashMap<String, Integer> titleIndexMap;

    public void setmColumns(int mColumns) {
        columnCount = mColumns;
    }

    public List<CategoryData> gameCategory() {
        return gameCategories;
    }

    public List<CategoryData> softCategory() {
        return softCategories;
    }

    public final List<CategoryDataWithTitle> categoryList() {
        titledCategories.clear();

        // The layout is game categories first, then columnCount header cells of item type 1 so the
        // header fills a whole row, then soft categories.
        for (int i = 0; i < gameCategories.size(); i++) {
            CategoryDataWithTitle categoryDatawithTitle = new CategoryDataWithTitle();
            categoryDatawithTitle.setTitle("通讯");
            categoryDatawithTitle.setCategoryData(gameCategories.get(i));
            titledCategories.add(categoryDatawithTitle);
        }

        for (int i = 0; i < columnCount; i++) {
            CategoryDataWithTitle categoryDatawithTitle = new CategoryDataWithTitle();
            categoryDatawithTitle.setTitle("应用");
            categoryDatawithTitle.setItemType(1);
            titledCategories.add(categoryDatawithTitle);
        }

        for (int i = 0; i < softCategories.size(); i++) {
            CategoryDataWithTitle categoryDatawithTitle = new CategoryDataWithTitle();
            categoryDatawithTitle.setTitle("工具");
            categoryDatawithTitle.setCategoryData(softCategories.get(i));
            titledCategories.add(categoryDatawithTitle);
        }

        int listSize = titledCategories.size();
        titleIndexMap.clear();
        // Keeps only the first position of each title; later entries with the same title are
        // skipped.
        for (int index = 0; index < listSize; index++) {
            String title = titledCategories.get(index).getTitle();
            if (!titleIndexMap.containsKey(title)) {
                titleIndexMap.put(title, index);
            }
        }
        // 在"应用"标题前补齐空位，使其从新的一行开始
        int appIndex = titleIndexMap.get("应用");
        // Example: with columnCount 3 and 4 game entries, appIndex is 4 and addCount is 2, so two
        // invisible cells go in at index 4 and the header row starts at 6. When appIndex is
        // already a multiple, addCount equals columnCount and nothing is inserted; with one column
        // this is always the case.
        int addCount = columnCount - appIndex % columnCount;
        CategoryDataWithTitle emptyCategory = new CategoryDataWithTitle();
        emptyCategory.setTitle("不可见");
        emptyCategory.setItemType(1);
        if (addCount < columnCount) {
            for (int j = 0; j < addCount; j++) {
                // The same emptyCategory object fills every padding slot.
                titledCategories.add(appIndex, emptyCategory);
            }
        }
        return titledCategories;
    }

    @Override
    public void queryServerDataFailed(final ProtocolBase protocol,
                                      final int statusCode) {

        notifyFailed(protocol, statusCode);
    }

    @Override
    public void queryServerDataSucceed(final ProtocolBase protocol) {

        CategoryProtocolData data = (CategoryProtocolData) ((CategoryProtocol) protocol)
                .queryResult();

        // A missing result is reported as a failure with status -10 instead of a success.
        if (data == null) {
            notifyFailed(protocol, -10);
        } else {
            softCategories = data.getSoft();
            gameCategories = data.getGame();
            notifySucceed(protocol);
        }
    }
}
