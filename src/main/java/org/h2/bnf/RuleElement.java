/*
 * Matches one BNF element during autocompletion. Keyword elements, whose names are one character
 * or all upper case, are compared to the upper-cased query. Other elements hand the work to their
 * linked rule, so setLinks must run before autoComplete.
 */
package org.h2.bnf;

import java.util.HashMap;

import org.h2.util.StringUtils;

/**
 * A rule that contains just one element. This can be a reference to a sub-rule,
 * a reference to a token, or a terminal rule.
 */
class RuleElement implements Rule {

	private final String name;
	private final boolean keyword;
	private final int type;
	private Rule link;

	RuleElement(String name, String topic) {
		this.name = name;
		// For example "SELECT" and "," are keywords, while "name" is not.
		keyword = name.length() == 1 || name.equals(StringUtils.toUpperEnglish(name));
		this.type = StringUtils.toLowerEnglish(topic).startsWith("function") ? Sentence.FUNCTION
				: Sentence.KEYWORD;
	}

	@Override
	public void accept(BnfVisitor visitor) {
		visitor.visitRuleElement(keyword, name, link);
	}

	@Override
	public void setLinks(HashMap<String, RuleHead> ruleMap) {
		if (link != null) {
			link.setLinks(ruleMap);
		}
		if (keyword) {
			return;
		}
		// Tries the key and then each shorter suffix, so the longest suffix found in the map wins;
		// with no match at all an AssertionError is thrown.
		String mapKey = Bnf.getRuleMapKey(name);
		for (int i = 0; i < mapKey.length(); i++) {
			RuleHead r = ruleMap.get(mapKey.substring(i));
			if (r != null) {
				link = r.getRule();
				return;
			}
		}
		throw new AssertionError("Unknown " + name + "/" + mapKey);
	}

	@Override
	public boolean autoComplete(Sentence sentence) {
		sentence.stopIfRequired();
		boolean found;
		if (keyword) {
			String sentenceQuery = sentence.getQuery();
			String query = sentenceQuery.trim();
			String up = sentence.getQueryUpper().trim();
			if (up.startsWith(name)) {
				// Removes the keyword and the spaces after it from the query, but keeps the spaces
				// after "_".
				sentenceQuery = sentenceQuery.substring(name.length());
				while (!"_".equals(name) && sentenceQuery.length() > 0
						&& Character.isSpaceChar(sentenceQuery.charAt(0))) {
					sentenceQuery = sentenceQuery.substring(1);
				}
				sentence.setQuery(sentenceQuery);
				found = true;
			} else {
				if (query.length() == 0 || name.startsWith(up)) {
					// For example, query "SEL" against "SELECT" adds the suggestion "ECT".
					if (query.length() < name.length()) {
						sentence.add(name, name.substring(query.length()), type);
					}
				}
				found = false;
			}
		} else {
			found = link.autoComplete(sentence);
		}
		return found;
	}

}
