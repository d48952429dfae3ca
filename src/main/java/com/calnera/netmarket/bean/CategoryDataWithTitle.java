package com.calnera.netmarket.bean;

import com.zaldafen.protocols.data.CategoryData;

/**
 * One cell of the category grid: a section title with its category; item type 1 marks a filler
 * cell.
 */
public class CategoryDataWithTitle {
	private String title;
	private CategoryData categoryData;
	private int itemType;

	public CategoryData getCategoryData() {
		return categoryData;
	}

	public String getTitle() {
		return title;
	}

	public void setCategoryData(CategoryData categoryData) {
		this.categoryData = categoryData;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
