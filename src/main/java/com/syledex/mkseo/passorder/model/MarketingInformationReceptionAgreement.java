/*
 * Wraps one Boolean consent flag with a getter and a setter; the field is package-private, and a
 * null value means it was never set.
 */
package com.syledex.mkseo.passorder.model;

public class MarketingInformationReceptionAgreement {
    Boolean marketing_information_reception_agreement;

    public Boolean getMarketing_information_reception_agreement() {
        return marketing_information_reception_agreement;
    }

    public void setMarketing_information_reception_agreement(Boolean marketing_information_reception_agreement) {
        this.marketing_information_reception_agreement = marketing_information_reception_agreement;
    }
}
