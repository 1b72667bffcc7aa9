/*
 * Combines rules as a sequence or as a set of alternatives. The constructor flattens a nested list
 * of the same kind, so chained rules form one flat list.
 */
package org.h2.bnf;

import java.util.ArrayList;
import java.util.HashMap;

import org.h2.util.New;

/**
 * A list of rules. There are two sub-types: sequence, and one-of.
 */
class RuleList implements Rule {

	private final boolean or;
	private final ArrayList<Rule> list = New.arrayList();
	/**
	 * Set after the first setLinks pass, so a list reached again through recursive rules is linked
	 * only once.
	 */
	private boolean mapSet;

	RuleList(Rule first, Rule next, boolean or) {
		if (first instanceof RuleList && ((RuleList) first).or == or) {
			list.addAll(((RuleList) first).list);
		} else {
			list.add(first);
		}
		if (next instanceof RuleList && ((RuleList) next).or == or) {
			list.addAll(((RuleList) next).list);
		} else {
			list.add(next);
		}
		this.or = or;
	}

	@Override
	public void accept(BnfVisitor visitor) {
		visitor.visitRuleList(or, list);
	}

	@Override
	public void setLinks(HashMap<String, RuleHead> ruleMap) {
		if (!mapSet) {
			for (Rule r : list) {
				r.setLinks(ruleMap);
			}
			mapSet = true;
		}
	}

	@Override
	public boolean autoComplete(Sentence sentence) {
		sentence.stopIfRequired();
		String query = sentence.getQuery();
		// Each alternative starts from the saved query, and the first one that matches wins.
		if (or) {
			for (Rule r : list) {
				sentence.setQuery(query);
				if (r.autoComplete(sentence)) {
					return true;
				}
			}
			return false;
		} else {
			for (Rule r : list) {
				if (!r.autoComplete(sentence)) {
					// A failed sequence puts the query back, so the caller sees nothing consumed.
					sentence.setQuery(query);
					return false;
				}
			}
			return true;
		}
	}

}
