/*
 * Holds push tag and sequence hooks whose bodies are empty and use none of their arguments.
 */
package unnamed

import android.content.Context

object PushTagHelper {

    fun updateTags(context: Context,tags: Set<String>){

    }

    fun reportSequence(context: Context, sequence: Int) {

    }

}
