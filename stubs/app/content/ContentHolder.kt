// Stand-in for a lazy layout's item-content holder under a renamed package.
package app.content

import app.functions.ContentFunction

/** The item content, the callback told of the shown index, and the item count. */
class ContentHolder(val content: ContentFunction, val onIndex: Function1<Int, Unit>, val itemCount: Int)
