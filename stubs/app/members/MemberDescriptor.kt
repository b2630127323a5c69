// Stand-in for kotlin-reflect's member signature of a class under a renamed name.
package app.members

import app.descriptor.MemberSignature

/** A member [signature] of the class [owner] describes. */
class MemberDescriptor(val owner: Any?, val signature: MemberSignature)
