package com.draratra.common.bean

/**
 * A game's tag; id 1 is the hot tag.
 */
class GameTag {
    var id: Int = 0
    var name: String? = ""
}
