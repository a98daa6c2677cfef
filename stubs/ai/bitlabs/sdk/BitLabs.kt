// Stand-in for the BitLabs SDK (com.prodege.bitlabs:core is not served here): the offerwall client
// that BlankFragment creates and sets options on.
package ai.bitlabs.sdk

object BitLabs {
    object OFFERWALL {
        fun create(token: String, uid: String) = Offerwall(token, uid)
    }

    class Offerwall(val token: String, val uid: String) {
        val options: MutableMap<String, Any> = mutableMapOf()
    }
}
