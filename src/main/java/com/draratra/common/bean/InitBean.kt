/*
 * Declares an empty class with no fields or members.
 */
package com.draratra.common.bean

class InitBean
