/*
 * Holds three mutable, non-null image strings named thumbnail, card_image and bg_image.
 */
package com.draratra.common.bean

class ExtraImages {
    var thumbnail: String = ""
    var card_image: String = ""
    var bg_image: String = ""
}
