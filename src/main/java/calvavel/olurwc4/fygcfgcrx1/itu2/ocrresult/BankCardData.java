/*
 * Serializable value object for a recognised bank card. It has plain accessors for the strings,
 * and the holder name is read through getHolderHame. The card type is mapped from the service's
 * integer code through BankCardType.of.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;

/**
 * Fields read from a bank card by the OCR service.
 */
public class BankCardData extends BaseResultBean implements Serializable {

    /** The service's bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown, Debit, Credit;

        public static BankCardType of(int type) {
            // Any value other than 1 or 2, including negatives, maps to Unknown, so 3 gives
            // Unknown.
            return type == 1 ? Debit : type == 2 ? Credit : Unknown;
        }
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private String holderName;
    /**
     * Defaults to Unknown so an object that is never filled still has a type, though the setter
     * accepts null.
     */
    private BankCardType bankCardType = BankCardType.Unknown;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }
}
