/*
 * Declares an empty class that carries no fields, state or methods.
 */
package com.draratra.common.bean

class BaseBean
