package com.caldazo.config.url;

/**
 * Constants shared by the default decoder. The decoder reads its prefix and its cipher on its
 * own, so nothing is declared here.
 */
interface DefaultEncoderConstants {
}
