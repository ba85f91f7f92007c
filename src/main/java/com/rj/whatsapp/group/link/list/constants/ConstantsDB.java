/*
 * Holds grammar topic titles and an ADULT topic name as public string constants, with no logic of
 * its own. Links.getData switches on its topicName argument against ADULT. A caller must therefore
 * pass exactly this text, with the same case and spacing, for that branch to be taken. The other
 * values are plain display text and are not read anywhere in this class.
 */
package com.rj.whatsapp.group.link.list.constants;

public class ConstantsDB {

    /**
     * Changing a constant's value changes what callers match on, because Links.getData compares
     * the string text itself; renaming only the constant leaves matching unchanged.
     */
    public final static String TENSES = "Tenses",
            SIMPLE_PRESENT_TENSE = "Simple Present Tense",
            PRESENT_PROGRESSIVE_TENSE = "Present Continuous Tense",
            PRESENT_PERFECT_TENSE = "Present Perfect Tense",
            SIMPLE_PAST_TENSE = "Simple Past Tense",
            PAST_PROGRESSIVE_TENSE = "Past Continuous Tense",
            PAST_PERFECT_TENSE = "Past Perfect Tense",
            FUTURE_TENSE = "Future Tense",
            DO_DOES_DID = "Do, Does, Did",
            BE_BEING_BEEN = "Be, Being, Been",
            SHOULD_WOULD_COULD = "Should, Would, Could",
            SHOULD = "Should",
            WOULD = "Would",
            COULD = "Could",
            SINCE_VSS_FOR = "Since vs For",
            COMPARATIVE_VS_SUPERLATIVE = "Degrees of Comparison",
            USED_TO = "Used To",
            BETWEEN_VS_AMONG = "Between vs Among",
            BESIDE_VS_BESIDES = "Beside vs Besides",
            THIS_VSS_THAT = "This vs That",
            WH_QUESTIONS = "Wh Questions",
            MAY_VSS_MIGHT = "May vs Might",
            COULD_VSS_WOULD = "Could vs Would",
            MUCH_VS_MANY = "Much vs Many",
            HOWEVER = "However",
            HAVING = "Having",
            HAVING_SAID_THAT = "Having Said That",
            HAVING_TO = "Having To",
            IN_ON_AT = "In, On, At",
            UNTIL_VS_UNLESS = "Until vs Unless",
            THE_HELL = "The Hell",
    ALL_TOPICS = "All Topics",
            ADULT = "Adult",
            WHO_VS_WHOM = "Who vs Whom",
            QUESTION_TAGS = "Question Tags";
}
