package com.syledex.mkseo.passorder.deeplink

//Domain_link
const val DYNAMIC_LINK_PREFIX = "https://applinks.shop.example/"
//App link
const val APP_LINK_SCHEME_PREFIX = "applinkspassorder://"
//Branch Io link
const val BRANCH_APP_LINK_PREFIX = "https://branch.shop.example/"
/**
 * Production, dev and staging hosts of the same pass link, each kept as a separate prefix.
 */
const val PASS_LINK_PREFIX = "https://link.shop.example/"
const val PASS_LINK_DEV_PREFIX = "https://link-dev.shop.example/"
const val PASS_LINK_STG_PREFIX = "https://link-stg.shop.example/"

const val FACEBOOK_SCHEME_PREFIX = "fbpassorder://"

const val NOTIFICATION_DEEPLINK_PREFIX = "notification://"
