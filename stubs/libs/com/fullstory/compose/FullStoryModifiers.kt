// Stand-in for FullStory's Compose session-recording modifiers (com.fullstory.compose), which no
// registry serves. No recording happens here: each modifier only tags the node with its FullStory
// meaning as semantics, so the tags stay visible to tests and accessibility tools.
package com.fullstory.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

val FsId = SemanticsPropertyKey<String>("FsId")
val FsPrivacy = SemanticsPropertyKey<String>("FsPrivacy")
private var SemanticsPropertyReceiver.fsIdValue by FsId
private var SemanticsPropertyReceiver.fsPrivacy by FsPrivacy

/** Names the element for session recording. */
fun Modifier.fsId(id: String): Modifier = semantics { fsIdValue = id }

/** Keeps the element's content out of session recordings. */
fun Modifier.fsMask(): Modifier = semantics { fsPrivacy = "mask" }

/** Lets session recording capture the element's content. */
fun Modifier.fsUnmask(): Modifier = semantics { fsPrivacy = "unmask" }
