/*
 * Delivers the keyword a user submits from a search field to its handler.
 */
package com.cyrivia.ringtones.callback

interface OnSearchSubmit {
    fun onSubmitSearch(keyWord: String)
}
