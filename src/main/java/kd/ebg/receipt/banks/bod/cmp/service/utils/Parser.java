/*
 * Static helpers that turn a bank reply into a BankResponse: parserHead reads the status fields of
 * the head element and throws on any return code other than 0000, while parseRecvMsg trims raw
 * text so it starts at the ap tag.
 */
package kd.ebg.receipt.banks.bod.cmp.service.utils;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.string.StringUtils;

import org.jdom2.Element;

public class Parser {

    /**
     * 解析首部
     */
    public static BankResponse parserHead(Element root) {
        BankResponse response = new BankResponse();
        Element head = root.getChild("head");
        String succ_flag = head.getChildTextTrim("succ_flag");
        String ret_code = head.getChildTextTrim("ret_code");
        String ret_msg = head.getChildTextTrim("ret_info");
        String ext_info = head.getChildTextTrim("ext_info");
        // Only ret_code decides failure; succ_flag is copied as the response code without being
        // checked.
        if (!"0000".equals(ret_code)) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("银行响应报文出错，报文返回状态：%1$s,银行返回信息：%2$s,银行返回附加信息：%3$s", "Parser_8", "ebg-aqap-banks-bod-cmp", new Object[0]), ret_code, ret_msg, ext_info));
        }

        response.setResponseCode(succ_flag);
        // The message comes from ext_info first, then ret_info, else a localized text holding
        // succ_flag; for example, an empty ext_info with ret_info "ok" gives "ok".
        if (!StringUtils.isEmpty(ext_info)) {
            response.setResponseMessage(ext_info);
        } else if (!StringUtils.isEmpty(ret_msg)) {
            response.setResponseMessage(ret_msg);
        } else {
            response.setResponseMessage(String.format(ResManager.loadKDString("银行响应信息为空，交易状态码为：。%s", "Parser_3", "ebg-receipt-banks-bod-cmp", new Object[0]), succ_flag));
        }

        return response;
    }

    public static String parseRecvMsg(String msg){
        // With no ap tag, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        final int start = msg.indexOf("<ap>");
        return msg.substring(start);
    }
}
