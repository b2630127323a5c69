/*
 * Checks schedule time windows, the schedule JSON form, domain matching and website blocking
 * rules, and BlockingConfigQueries reading schedules and app lists that StorageHelper saves in
 * MMKV. setUp moves the default time zone so the local time is about noon, and tearDown restores
 * the zone. minutesFromNow and at build dates relative to now or at fixed hours of today. Together
 * the tests pin down that DAILY windows compare only the time of day and include both ends,
 * INSTANT windows exclude their ends and expire, and USAGE_LIMIT schedules are always active.
 */
package com.minolia.parental_control_manager

import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BlockingRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when the instance is built, before setUp changes the default zone, so tearDown can
     * restore it.
     */
    private val saved = TimeZone.getDefault()

    /** A zone where it is about noon now, so no window of a test crosses midnight by accident. */
    @Before
    fun setUp() {
        // Minutes past midnight in UTC, from 0 to 1439.
        val utcMinutes = System.currentTimeMillis() / 60_000 % 1440
        // An offset of 720 minus utcMinutes makes local time 12:00; for example 900 (15:00 UTC)
        // gives an offset of -180 minutes. The offset stays between -1439 and +720 minutes.
        TimeZone.setDefault(SimpleTimeZone(((720 - utcMinutes) * 60_000).toInt(), "noon"))
        MMKV.initialize(app)
    }

    @After
    fun tearDown() = TimeZone.setDefault(saved)

    /** Today at the given minute of the day, in minutes relative to now. */
    private fun minutesFromNow(delta: Int): Date = Calendar.getInstance().apply {
        set(Calendar.SECOND, 0); add(Calendar.MINUTE, delta)
    }.time

    /**
     * Only the hour and minute are set; seconds and milliseconds keep the current values.
     */
    private fun at(hour: Int, minute: Int = 0): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
    }.time

    /**
     * USAGE_LIMIT schedules get 60 as their limit and every other type gets null; the JSON test
     * reads the 60 back as usageLimitSeconds.
     */
    private fun schedule(type: ScheduleType, start: Date, end: Date, id: String = "s") =
        Schedule(id, "name", type, start, end, if (type == ScheduleType.USAGE_LIMIT) 60 else null)

    @Test
    fun dailyWindowIncludesBothEndsAndIgnoresTheDate() {
        val hourAgo = minutesFromNow(-60)
        val now = minutesFromNow(0)
        // An end equal to now is still active, so the end is inclusive; the next line shows the
        // same for the start.
        assertTrue(schedule(ScheduleType.DAILY, hourAgo, now).isActive())
        assertTrue(schedule(ScheduleType.DAILY, now, minutesFromNow(60)).isActive())
        // A window starting one minute from now is not active yet.
        assertFalse(schedule(ScheduleType.DAILY, minutesFromNow(1), minutesFromNow(60)).isActive())
        // A start a week in the past does not matter: only the time of day is compared.
        assertTrue(schedule(ScheduleType.DAILY, Date(hourAgo.time - 7 * 86_400_000L), now).isActive())
        // A DAILY schedule is not expired even after its window ends today.
        assertFalse(schedule(ScheduleType.DAILY, hourAgo, now).isExpired())
    }

    @Test
    fun instantWindowExcludesItsEndsAndExpires() {
        val now = Date()
        val running = schedule(ScheduleType.INSTANT, Date(now.time - 3_600_000), Date(now.time + 3_600_000))
        assertTrue(running.isActive())
        assertFalse(running.isExpired())
        // An INSTANT window that ended a second ago is inactive and expired.
        val over = schedule(ScheduleType.INSTANT, Date(now.time - 3_600_000), Date(now.time - 1_000))
        assertFalse(over.isActive())
        assertTrue(over.isExpired())
        assertFalse(schedule(ScheduleType.INSTANT, Date(now.time + 1_000), Date(now.time + 3_600_000)).isActive())
        // Epoch-zero times still count as active and unexpired, so a usage limit ignores its
        // times.
        val limit = schedule(ScheduleType.USAGE_LIMIT, Date(0), Date(0))
        assertTrue(limit.isActive())
        assertFalse(limit.isExpired())
    }

    @Test
    fun jsonRoundTripDropsMillisecondsAndRefusesBadInput() {
        // The 123 milliseconds are there to show the rounding.
        val start = Date(1_700_000_000_123L)
        val s = Schedule("id1", "Homework", ScheduleType.INSTANT, start, Date(start.time + 60_000))
        val back = Schedule.fromJson(s.toJson())
        // The stored form keeps whole seconds: 1_700_000_000_123 reads back as 1_700_000_000_000,
        // and the end 1_700_000_060_123 as 1_700_000_060_000.
        assertEquals(s.copy(startTime = Date(1_700_000_000_000L), endTime = Date(1_700_000_060_000L)), back)
        assertNull(back.usageLimitSeconds)
        val limit = schedule(ScheduleType.USAGE_LIMIT, start, start)
        assertEquals(60, Schedule.fromJson(limit.toJson()).usageLimitSeconds)
        val json = s.toJson()
        // Month 13 throws ParseException, so the date parser is not lenient.
        assertThrows<ParseException> { Schedule.fromJson(json.replace(Regex("\"startTime\":\"[^\"]+\""), "\"startTime\":\"2024-13\"")) }
        // An unknown type name throws IllegalArgumentException, which is what Enum.valueOf throws.
        assertThrows<IllegalArgumentException> { Schedule.fromJson(json.replace("INSTANT", "WEEKLY")) }
    }

    /**
     * Reified T lets the catch test the exception's class at runtime; a wrong class fails with its
     * name in the message, and no exception at all fails as well.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("${e.javaClass} thrown", e is T)
            return
        }
        throw AssertionError("nothing thrown")
    }

    @Test
    fun domainMatchingCoversSubdomainsWwwAndLeadingDots() {
        // A subdomain matches its configured parent.
        assertTrue(DomainBlocking.isDomainMatch("m.example.com", "example.com"))
        // The configured entry may carry a scheme, capitals and a path, and the www prefix of the
        // host is matched too.
        assertTrue(DomainBlocking.isDomainMatch("www.example.com", "https://Example.com/path"))
        // A leading dot on the configured entry is ignored.
        assertTrue(DomainBlocking.isDomainMatch("example.com", ".example.com"))
        // A suffix match must start at a label boundary.
        assertFalse(DomainBlocking.isDomainMatch("notexample.com", "example.com"))
        // A configured subdomain does not match its parent.
        assertFalse(DomainBlocking.isDomainMatch("example.com", "m.example.com"))
        // An empty host never matches.
        assertFalse(DomainBlocking.isDomainMatch("", "example.com"))
    }

    @Test
    fun websiteBlockingHonoursModeExemptionsAndMalformedUrls() {
        // The fifth argument, "school.example", is an exempt domain that no mode blocks.
        fun config(mode: String, blocked: List<String> = emptyList(), allowed: List<String> = emptyList()) =
            DomainBlocking.WebsiteConfig(true, mode, blocked, allowed, listOf("school.example"))
        val block = config("block", blocked = listOf("games.com"))
        assertTrue(DomainBlocking.isDomainBlocked("https://www.games.com/play?x=1", block))
        // A blocked domain is also found inside the percent-encoded url parameter of a redirect
        // link.
        assertTrue(DomainBlocking.isDomainBlocked("https://www.google.com/url?q=a&url=https%3A%2F%2Fgames.com%2F", block))
        assertFalse(DomainBlocking.isDomainBlocked("https://news.org", block))
        // A URL with no web host, such as about:config, is not blocked.
        assertFalse(DomainBlocking.isDomainBlocked("about:config", block))
        assertFalse(DomainBlocking.isDomainBlocked("https://games.com", block.copy(websiteBlockingEnabled = false)))
        // Allow mode with no list blocks everything not exempt.
        assertTrue(DomainBlocking.isDomainBlocked("news.org", config("allow")))
        // In allow mode localhost with a port stays reachable.
        assertFalse(DomainBlocking.isDomainBlocked("http://localhost:8081/app", config("allow")))
        // Subdomains of the exempt domain are exempt as well.
        assertFalse(DomainBlocking.isDomainBlocked("lessons.school.example", config("allow")))
        // The port is ignored when matching an allowed domain.
        assertFalse(DomainBlocking.isDomainBlocked("http://kids.net:8080/a", config("allow", allowed = listOf("kids.net"))))
        // A broken percent escape is returned unchanged.
        assertEquals("%zz", DomainBlocking.extractDomainFromUrl("%zz"))
    }

    @Test
    fun blockingConfigQueriesReadTheStore() {
        val storage = StorageHelper(app)
        // 22:00 to 13:00 wraps past midnight and so covers noon; the evening window does not.
        storage.saveSchedule(schedule(ScheduleType.DAILY, at(22), at(13), "overnight"))
        storage.saveSchedule(schedule(ScheduleType.DAILY, at(20), at(21), "evening"))
        storage.saveSchedule(schedule(ScheduleType.USAGE_LIMIT, Date(), Date(), "limit"))
        storage.saveAppDetailList("overnight", listOf(AppDetail("Game", "com.game")))
        // The queries and Schedule.isActive both wrap a DAILY window past midnight.
        assertEquals(listOf("overnight", "limit"), BlockingConfigQueries.getActiveSchedules(app).map { it.id })
        // getSchedules keeps the order of saving, so the first entry is "overnight".
        assertTrue(storage.getSchedules().first().isActive())
        assertEquals(listOf("limit"), BlockingConfigQueries.getUsageLimitSchedules(app).map { it.id })
        assertEquals(listOf("com.game"), BlockingConfigQueries.getBlockedAppIds(app, "overnight"))
        // Cancelling removes the schedule and its app list too.
        storage.cancelSchedule("overnight")
        assertEquals(emptyList<String>(), BlockingConfigQueries.getBlockedAppIds(app, "overnight"))
        // With "overnight" cancelled, "evening" is the only DAILY schedule left.
        assertEquals(listOf("evening"), BlockingConfigQueries.getSchedulesByType(app, ScheduleType.DAILY).map { it.id })
        // A corrupt entry is skipped, a corrupt payload reads as empty.
        MmkvStore.parental(app).encode("schedules", JSONArray(listOf("{}", storage.getSchedules()[0].toJson())).toString())
        // The "{}" entry is skipped and the valid one still loads.
        assertEquals(1, storage.getSchedules().size)
        MmkvStore.parental(app).encode("schedules", "not json")
        // A payload that is not JSON reads as an empty list.
        assertEquals(emptyList<Schedule>(), storage.getSchedules())
    }
}
