// Stand-in for the platform's BankResponse.
package kd.ebg.egf.common.framework.bank.info;

/**
 * Holds a bank response code and message as plain fields.
 */
public class BankResponse {
    private String responseCode;
    private String responseMessage;

    public String getResponseCode() { return responseCode; }

    public void setResponseCode(String code) { responseCode = code; }

    public String getResponseMessage() { return responseMessage; }

    public void setResponseMessage(String message) { responseMessage = message; }
}
