/*
 * Checks InstanceUtils alone, with no app or server: how sanitizeUrl normalises or refuses
 * addresses under each InstanceType, and how parseInstanceList and buildInstanceOptions turn the
 * server's JSON into the entries offered at sign-in.
 */
package ru.bravevio.waiter

import app.core.InstanceEntry
import app.core.InstanceType
import app.core.InstanceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server-instance rules the sign-in path rests on: address normalising and the instance list. */
class InstanceRulesTest {
    @Test
    fun normalisesAddresses() {
        // Surrounding spaces, the case of scheme and host, and a trailing slash are all dropped,
        // so one server typed two ways gives one string.
        assertEquals(
            "https://example.com",
            InstanceUtils.sanitizeUrl("  HTTPS://Example.COM/ ", InstanceType.HttpsOnly)
        )
        // A default port is removed (443 here, 80 for http below), while a port such as 8443 is
        // kept.
        assertEquals(
            "https://example.com",
            InstanceUtils.sanitizeUrl("https://example.com:443", InstanceType.HttpsOnly)
        )
        assertEquals(
            "https://example.com:8443",
            InstanceUtils.sanitizeUrl("https://example.com:8443", InstanceType.HttpsOnly)
        )
        assertEquals("http://[::1]:8080", InstanceUtils.sanitizeUrl("http://[::1]:8080", InstanceType.HttpsOrLocal))
        assertEquals("http://example.com", InstanceUtils.sanitizeUrl("http://example.com:80", InstanceType.Any))
    }

    @Test
    fun refusesAddressesOutsideTheRules() {
        // HttpsOnly refuses http even on loopback, and HttpsOrLocal refuses it for a public host,
        // though it let [::1] through above.
        assertNull(InstanceUtils.sanitizeUrl("http://127.0.0.1:8080", InstanceType.HttpsOnly))
        assertNull(InstanceUtils.sanitizeUrl("http://example.com", InstanceType.HttpsOrLocal))
        for (bad in listOf("", "example.com", "ftp://example.com", "https://a..b", "https://example.com/path",
                "https://u@example.com", "https://example.com:99999", "https://-a.com", "https://example.com:")) {
            // The input is also the failure message, so a case that passes names itself.
            assertNull(bad, InstanceUtils.sanitizeUrl(bad, InstanceType.Any))
        }
    }

    @Test
    fun theCurrentInstancePointsAtTheAddressAsked() {
        val list = InstanceUtils.parseInstanceList(
            """{"current":"KZ","instances":[{"code":"KZ","name":"Казахстан","apiUrl":"https://kz.example"},""" +
                """{"code":"KZ","name":"дубль","apiUrl":"https://kz2.example"},{"code":"LOC","name":"x","apiUrl":"https://x.example"},""" +
                """{"code":"UZ","name":"Узбекистан","apiUrl":"http://uz.example"}]}""",
        )!!
        assertEquals("KZ", list.current)
        // Only the first KZ entry survives, so a repeated code does not replace it, and the other
        // entries are left out.
        assertEquals(listOf(InstanceEntry("KZ", "Казахстан", "https://kz.example")), list.instances)
        val options = InstanceUtils.buildInstanceOptions(list.instances, list.current, "https://main.example")
        // The current entry takes the address passed in, not the one written in the JSON.
        assertEquals(InstanceEntry("KZ", "Казахстан", "https://main.example"), options[0])
        // A top-level array gives null, not an empty list.
        assertNull(InstanceUtils.parseInstanceList("[]"))
    }
}
