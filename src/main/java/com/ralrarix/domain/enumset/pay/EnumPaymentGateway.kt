/*
 * Payment gateways, each bundling the name used in remote config, a server query string, three
 * terms page URLs and the remote config key for its normal card list. A gateway is resolved from
 * remote config through getInstanceByRemoteName, which returns null for a null or unknown name, so
 * callers must handle the absent case.
 */
package com.ralrarix.domain.enumset.pay

/**
 * Every serverQuery has the form pg_company= followed by the constant's own name, for example
 * pg_company=KICC.
 */
enum class EnumPaymentGateway(
    val remoteConfigName: String,
    val serverQuery: String,
    val electronicTermsUrl: String,
    val personalInfoCollectionUrl: String,
    val personalInfoProvisionUrl: String,
    val remoteConfigNormalCardKey: String,
) {
    NICE_PAYMENTS(
        "nice_payments",
        "pg_company=NICE_PAYMENTS",
        "https://docs.example/NICE-12ddf90536038097ae21d4e89a19c462",
        "https://docs.example/NICE-12ddf9053603804088f1fdcff064a314",
        "https://docs.example/NICE-3-12ddf9053603801d9b24ca7320ef0e1a",
        "nicepayments_card_list",
    ),
    KICC(
        "kicc",
        "pg_company=KICC",
        "https://docs.example/21fdf9053603809ea7cde5e96571510a?source=copy_link",
        "https://docs.example/21fdf9053603807e8267d150ea1a1038?source=copy_link",
        "https://docs.example/3-21fdf90536038084bfcaf4f1d5fb7473?source=copy_link",
        "kicc_card_list",
    ),
    TOSS_PAYMENTS(
        "toss_payments",
        "pg_company=TOSS_PAYMENTS",
        "https://pages.tosspayments.com/terms/user/",
        "https://pages.tosspayments.com/terms/privacy/consent1/",
        "https://pages.tosspayments.com/terms/privacy/consent2/",
        "tosspayments_card_list",
    );

    companion object {
        /**
         * Matches on remoteConfigName only, such as "kicc" for KICC, and is case sensitive.
         */
        fun getInstanceByRemoteName(remoteName: String?) =
            values().find { it.remoteConfigName == remoteName }
    }
}
