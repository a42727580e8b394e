/*
 * Holds static no-op entry points. Each takes a listener, usually an event time, and one event's
 * data, then returns without doing anything. Every body is empty, so no argument is read, stored
 * or checked, and null for any parameter (not only the two marked @Nullable) passes through
 * without an exception. With no fields and no shared state, the methods can be called in any
 * order, any number of times, from any thread. Several methods share identical parameter lists, so
 * callers choose by method name rather than by overload resolution.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ak;

import java.io.IOException;

/**
 * Final, with no declared constructor, so Java's implicit public constructor remains; an instance
 * carries nothing, since every member here is static.
 */
public final class AnalyticsEventForwarder {
    public static void A(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
    }

    /**
     * The exception arrives as data and is never thrown, so calling this cannot raise it; R, b0
     * and g0 take an Exception the same way and behave identically.
     */
    public static void B(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            Exception exception) {
    }

    /**
     * Output is typed Object, so any value fits, and time is never read, so no unit or range is
     * enforced on it.
     */
    public static void C(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            Object output, long time) {
    }

    public static void D(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            String name) {
    }

    @Deprecated
    public static void E(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            String name, long time) {
    }

    /**
     * First and second are never compared or ordered, so any pair is accepted, including first
     * greater than second or negative values.
     */
    public static void F(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            String name, long first, long second) {
    }

    public static void G(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag) {
    }

    @Deprecated
    public static void H(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag, int value) {
    }

    /**
     * The only method here without an event time; it receives the player and a batch of events
     * instead and reads neither.
     */
    public static void I(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.an player,
            com.applovin.exoplayer2.a.b_2.b_3 events) {
    }

    @Deprecated
    public static void J(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    public static void K(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value) {
    }

    public static void L(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, long first, long second) {
    }

    @Deprecated
    public static void M(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, com.applovin.exoplayer2.c.e_2 counters) {
    }

    /**
     * N, Z, f0 and s share this exact parameter list, while M and h put an int before the
     * counters; all six ignore every argument.
     */
    public static void N(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.c.e_2 counters) {
    }

    /**
     * O, a0 and v share this load-info plus media-load signature; w adds an IOException and a
     * flag, and x takes only the media load.
     */
    public static void O(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoad) {
    }

    @Deprecated
    public static void P(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.v format) {
    }

    /**
     * Same parameter list as A, so the two are told apart only by name; both return at once.
     */
    public static void Q(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
    }

    public static void R(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            Exception exception) {
    }

    public static void S(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            String name) {
    }

    @Deprecated
    public static void T(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            String name, long time) {
    }

    public static void U(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            String name, long first, long second) {
    }

    public static void V(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag) {
    }

    public static void W(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag, int value) {
    }

    @Deprecated
    public static void X(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    public static void Y(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value) {
    }

    public static void Z(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.c.e_2 counters) {
    }

    @Deprecated
    public static void a(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    public static void a0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoad) {
    }

    /**
     * The only method taking a lone float; NaN or infinite values are accepted because value is
     * never read.
     */
    public static void b(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            float value) {
    }

    public static void b0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            Exception exception) {
    }

    public static void c(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value) {
    }

    public static void c0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag) {
    }

    public static void d(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int first, int second) {
    }

    /**
     * Takes nothing beyond listener and event time, as do J, X, a, i0, l0, n0 and o0; of those,
     * only J, X and a are deprecated.
     */
    public static void d0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    /**
     * Three ints and a ratio are passed, but nothing is divided or checked, so zeros or negatives
     * in any of them cause no error.
     */
    @Deprecated
    public static void e(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int first, int second, int third, float ratio) {
    }

    @Deprecated
    public static void e0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value) {
    }

    public static void f(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, long time) {
    }

    public static void f0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.c.e_2 counters) {
    }

    public static void g(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, long first, long second) {
    }

    public static void g0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            Exception exception) {
    }

    @Deprecated
    public static void h(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, com.applovin.exoplayer2.c.e_2 counters) {
    }

    @Deprecated
    public static void h0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag) {
    }

    @Deprecated
    public static void i(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, com.applovin.exoplayer2.v format) {
    }

    public static void i0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value, String name, long time) {
    }

    public static void j0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value) {
    }

    public static void k(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            long time) {
    }

    public static void k0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            boolean flag) {
    }

    public static void l(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            long time, int value) {
    }

    public static void l0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    /**
     * MediaItem may be null per its annotation; the body never touches it, so null and non-null
     * calls behave alike.
     */
    public static void m(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            @Nullable com.applovin.exoplayer2.ab mediaItem, int value) {
    }

    public static void m0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            int value) {
    }

    public static void n(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.ac mediaMetadata) {
    }

    public static void n0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    /**
     * PlaybackError is received as a value, not thrown, and the empty body ignores it.
     */
    public static void o(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            ak playbackError) {
    }

    public static void o0(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime) {
    }

    public static void p(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.am parameters) {
    }

    public static void q(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.an.a_2 commands) {
    }

    /**
     * OldPosition and newPosition are never compared, so passing the same object twice, or any
     * reason code, makes no difference.
     */
    public static void r(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.an.e_2 oldPosition, com.applovin.exoplayer2.an.e_2 newPosition, int reason) {
    }

    public static void s(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.c.e_2 counters) {
    }

    public static void t(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoad) {
    }

    /**
     * The IOException is an argument and is never rethrown, so the method declares no checked
     * exception and callers need no try block.
     */
    public static void w(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoad, IOException exception,
            boolean flag) {
    }

    public static void x(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.h.m_2 mediaLoad) {
    }

    public static void y(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.m.o_2 videoSize) {
    }

    /**
     * Along with P, one of the two deprecated forms taking only a format; both ignore it.
     */
    @Deprecated
    public static void z(com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.a.b_2.a_2 eventTime,
            com.applovin.exoplayer2.v format) {
    }
}
