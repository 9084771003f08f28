/*
 * Stand-in for the simulation library: a description page of a model in one locale.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {

	private final LocaleItem mLocaleItem;
	private final String mURL;
	private final String mTitle;

	public HtmlPageInfo(LocaleItem localeItem, String url, String title) {
		mLocaleItem = localeItem;
		mURL = url;
		mTitle = title;
	}

	public LocaleItem getLocaleItem() {
		return mLocaleItem;
	}
}
