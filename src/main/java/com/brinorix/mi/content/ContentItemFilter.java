/*
 * Tests one item against a folder or sub-folder code for an organisation. Both tests first require
 * the item to belong to the given organisation, the primary one, or none at all (a null ipOrg
 * passes). They then need an exact, case-sensitive code match, and a null code never matches.
 */
package com.brinorix.mi.content;

/**
 * Whether a content item belongs to a folder (category) or sub-folder of an organisation; the
 * primary organisation's folders count too for content it shares with its client organisations.
 */
public class ContentItemFilter {

	private final ContentItem item;

	public ContentItemFilter(ContentItem item) {
		this.item = item;
	}

	private boolean inOrg(Integer ipOrg, Integer primaryOrg) {
		Integer org = item.getIpOrg();
		return org == null || org.equals(ipOrg) || org.equals(primaryOrg);
	}

	public boolean itemMatchesCategory(Integer ipOrg, Integer primaryOrg, String catCode) {
		return inOrg(ipOrg, primaryOrg) && catCode != null && catCode.equals(item.getCategoryCode());
	}

	public boolean itemMatchesSubCategory(Integer ipOrg, Integer primaryOrg, String subCode) {
		return inOrg(ipOrg, primaryOrg) && subCode != null && subCode.equals(item.getSubCategoryCode());
	}
}
