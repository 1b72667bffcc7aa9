package org.h2.bnf;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * H2's SQL completion, running through the project's own RuleElement and RuleList.
 */
public class BnfCompletionTest {

	@Test
	public void keywordIsCompleted() throws Exception {
		assertTrue(RuleElement.class.getProtectionDomain().getCodeSource().getLocation().getPath()
				.endsWith("/target/classes/"));
		Bnf bnf = Bnf.getInstance(null);
		bnf.linkStatements();
		assertTrue(bnf.getNextTokenList("SEL").containsValue("ECT"));
		assertTrue(bnf.getNextTokenList("SELECT * FR").containsValue("OM"));
	}
}
