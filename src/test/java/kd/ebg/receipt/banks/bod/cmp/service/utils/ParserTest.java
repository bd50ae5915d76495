/*
 * Checks how Parser reads a bank reply: parseRecvMsg cuts away the text before the first "<ap>",
 * and parserHead turns the head element into a BankResponse or throws. The head tests pass through
 * both steps.
 */
package kd.ebg.receipt.banks.bod.cmp.service.utils;

import static org.junit.Assert.*;

import java.io.StringReader;

import kd.ebg.egf.common.framework.bank.info.BankResponse;

import org.jdom2.input.SAXBuilder;
import org.junit.Test;

public class ParserTest {

    private static BankResponse head(String head) throws Exception {
        String reply = "42<ap><head>" + head + "</head></ap>";
        // The cut reply is parsed with JDOM's SAXBuilder, and its root element goes to parserHead.
        return Parser.parserHead(new SAXBuilder().build(new StringReader(Parser.parseRecvMsg(reply))).getRootElement());
    }

    @Test
    public void parseRecvMsgDropsTextBeforeAp() {
        // "09<x>" is dropped, and both "<ap>" tags are kept.
        assertEquals("<ap><ap>", Parser.parseRecvMsg("09<x><ap><ap>"));
    }

    @Test
    public void parserHeadTakesExtInfoThenRetInfoThenSuccFlag() throws Exception {
        String ok = "<ret_code>0000</ret_code><succ_flag>F1</succ_flag>";
        BankResponse response = head(ok + "<ret_info>r</ret_info><ext_info>e</ext_info>");
        assertEquals("F1", response.getResponseCode());
        assertEquals("e", response.getResponseMessage());
        assertEquals("r", head(ok + "<ret_info>r</ret_info>").getResponseMessage());
        // With neither info tag present, the message should end with a fixed suffix followed by
        // the succ_flag value.
        assertTrue(head(ok).getResponseMessage().endsWith("：。F1"));
    }

    @Test
    public void parserHeadThrowsOnOtherRetCode() {
        // Any ret_code other than "0000" should raise an exception that names the code.
        Exception e = assertThrows(RuntimeException.class, () -> head("<ret_code>E123</ret_code>"));
        assertTrue(e.getMessage().contains("E123"));
    }
}
