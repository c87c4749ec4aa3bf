// Stand-in for Compose foundation's lazy layout item animator (under the first commit's name b): the stand-in's lists
// are not laid out, so no item is animated into place; a measured item only keeps it.
package androidx.compose.foundation.lazy.layout

class b
