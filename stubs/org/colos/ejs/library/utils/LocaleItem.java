/*
 * Stand-in for the simulation library: a locale that a simulation can be shown in, or the default
 * one.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

public class LocaleItem {

	private static final LocaleItem DEFAULT_ITEM = new LocaleItem(null);
	private final Locale mLocale;

	private LocaleItem(Locale locale) {
		mLocale = locale;
	}

	/**
	 * The item for "default", or for the name of an available locale such as "es" or "en_GB";
	 * null for any other name.
	 */
	public static LocaleItem getLocaleItem(String name) {
		if ("default".equals(name)) return DEFAULT_ITEM;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.toString().equals(name)) return new LocaleItem(locale);
		}
		return null;
	}

	public boolean isDefaultItem() {
		return mLocale==null;
	}

	@Override
	public boolean equals(Object object) {
		return (object instanceof LocaleItem) && Objects.equals(mLocale,((LocaleItem) object).mLocale);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(mLocale);
	}
}
