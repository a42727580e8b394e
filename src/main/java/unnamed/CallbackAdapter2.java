/*
 * Gathers many single-method callbacks into one class whose instances are told apart by an int
 * kind. The kind picks which validator isValid delegates to and which of two checks evaluate
 * calls; every other method does the same thing for all instances. isValid casts the value to the
 * String, Long or Double that the selected check takes, so a value of another type throws
 * ClassCastException. Each remaining method performs one fixed action: building extractor arrays,
 * loading an extractor class reflectively, notifying a listener or dispatcher, or decoding a
 * bundle.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.ArrayVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivActionArrayInsertValue;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorExpressionTemplate;
import com.yandex.div2.DivMatchParentSize;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.mobile.ads.impl.fk;

import java.lang.reflect.Constructor;
import java.util.Map;

public final class CallbackAdapter2 implements ValueValidator, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        ListenerSet.Event, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory,
        OnSuccessListener, HistogramFilter, com.yandex.mobile.ads.impl.u10, com.yandex.mobile.ads.impl.xx,
        com.yandex.mobile.ads.impl.nh.a_2 {
    /**
     * Selects the branch in isValid and evaluate only. It is final, so an instance's behaviour
     * never changes after construction.
     */
    public final int kind;
    /**
     * Shared instances, one for each kind from 0 to 29. Because behaviour depends only on kind,
     * callers can reuse these instead of constructing new ones.
     */
    public static final CallbackAdapter2 FACTORY_ZERO;
    public static final CallbackAdapter2 FACTORY_ONE;
    public static final CallbackAdapter2 FACTORY_TWO;
    public static final CallbackAdapter2 FACTORY_THREE;
    public static final CallbackAdapter2 FACTORY_FOUR;
    public static final CallbackAdapter2 FACTORY_FIVE;
    public static final CallbackAdapter2 FACTORY_SIX;
    public static final CallbackAdapter2 FACTORY_SEVEN;
    public static final CallbackAdapter2 FACTORY_EIGHT;
    public static final CallbackAdapter2 FACTORY_NINE;
    public static final CallbackAdapter2 FACTORY_TEN;
    public static final CallbackAdapter2 FACTORY_ELEVEN;
    public static final CallbackAdapter2 FACTORY_TWELVE;
    public static final CallbackAdapter2 FACTORY_THIRTEEN;
    public static final CallbackAdapter2 FACTORY_FOURTEEN;
    public static final CallbackAdapter2 FACTORY_FIFTEEN;
    public static final CallbackAdapter2 FACTORY_SIXTEEN;
    public static final CallbackAdapter2 FACTORY_SEVENTEEN;
    public static final CallbackAdapter2 FACTORY_EIGHTEEN;
    public static final CallbackAdapter2 FACTORY_NINETEEN;
    public static final CallbackAdapter2 FACTORY_TWENTY;
    public static final CallbackAdapter2 FACTORY_TWENTY_ONE;
    public static final CallbackAdapter2 FACTORY_TWENTY_TWO;
    public static final CallbackAdapter2 FACTORY_TWENTY_THREE;
    public static final CallbackAdapter2 FACTORY_TWENTY_FOUR;
    public static final CallbackAdapter2 FACTORY_TWENTY_FIVE;
    public static final CallbackAdapter2 FACTORY_TWENTY_SIX;
    public static final CallbackAdapter2 FACTORY_TWENTY_SEVEN;
    public static final CallbackAdapter2 FACTORY_TWENTY_EIGHT;
    public static final CallbackAdapter2 FACTORY_TWENTY_NINE;
    /**
     * The ALT instances repeat kinds already covered above, so FACTORY_ALT_ZERO behaves exactly
     * like FACTORY_ZERO, FACTORY_ALT_FIVE like FACTORY_FIVE, and so on.
     */
    public static final CallbackAdapter2 FACTORY_ALT_ZERO;
    public static final CallbackAdapter2 FACTORY_ALT_ONE;
    public static final CallbackAdapter2 FACTORY_ALT_TWO;
    public static final CallbackAdapter2 FACTORY_ALT_THREE;
    public static final CallbackAdapter2 FACTORY_ALT_FIVE;
    public static final CallbackAdapter2 FACTORY_ALT_SIX;
    public static final CallbackAdapter2 FACTORY_ALT_SEVEN;
    public static final CallbackAdapter2 FACTORY_ALT_EIGHT;
    public static final CallbackAdapter2 FACTORY_ALT_NINE;
    public static final CallbackAdapter2 FACTORY_ALT_TEN;
    public static final CallbackAdapter2 FACTORY_ALT_ELEVEN;

    static {
        FACTORY_ZERO = new CallbackAdapter2(0);
        FACTORY_ONE = new CallbackAdapter2(1);
        FACTORY_TWO = new CallbackAdapter2(2);
        FACTORY_THREE = new CallbackAdapter2(3);
        FACTORY_FOUR = new CallbackAdapter2(4);
        FACTORY_FIVE = new CallbackAdapter2(5);
        FACTORY_SIX = new CallbackAdapter2(6);
        FACTORY_SEVEN = new CallbackAdapter2(7);
        FACTORY_EIGHT = new CallbackAdapter2(8);
        FACTORY_NINE = new CallbackAdapter2(9);
        FACTORY_TEN = new CallbackAdapter2(10);
        FACTORY_ELEVEN = new CallbackAdapter2(11);
        FACTORY_TWELVE = new CallbackAdapter2(12);
        FACTORY_THIRTEEN = new CallbackAdapter2(13);
        FACTORY_FOURTEEN = new CallbackAdapter2(14);
        FACTORY_FIFTEEN = new CallbackAdapter2(15);
        FACTORY_SIXTEEN = new CallbackAdapter2(16);
        FACTORY_SEVENTEEN = new CallbackAdapter2(17);
        FACTORY_EIGHTEEN = new CallbackAdapter2(18);
        FACTORY_NINETEEN = new CallbackAdapter2(19);
        FACTORY_TWENTY = new CallbackAdapter2(20);
        FACTORY_TWENTY_ONE = new CallbackAdapter2(21);
        FACTORY_TWENTY_TWO = new CallbackAdapter2(22);
        FACTORY_TWENTY_THREE = new CallbackAdapter2(23);
        FACTORY_TWENTY_FOUR = new CallbackAdapter2(24);
        FACTORY_TWENTY_FIVE = new CallbackAdapter2(25);
        FACTORY_TWENTY_SIX = new CallbackAdapter2(26);
        FACTORY_TWENTY_SEVEN = new CallbackAdapter2(27);
        FACTORY_TWENTY_EIGHT = new CallbackAdapter2(28);
        FACTORY_TWENTY_NINE = new CallbackAdapter2(29);
        // These are distinct objects from the ones above. A reference comparison therefore tells
        // FACTORY_ALT_ZERO apart from FACTORY_ZERO, even though every method behaves the same for
        // both.
        FACTORY_ALT_ZERO = new CallbackAdapter2(0);
        FACTORY_ALT_ONE = new CallbackAdapter2(1);
        FACTORY_ALT_TWO = new CallbackAdapter2(2);
        FACTORY_ALT_THREE = new CallbackAdapter2(3);
        FACTORY_ALT_FIVE = new CallbackAdapter2(5);
        FACTORY_ALT_SIX = new CallbackAdapter2(6);
        FACTORY_ALT_SEVEN = new CallbackAdapter2(7);
        FACTORY_ALT_EIGHT = new CallbackAdapter2(8);
        FACTORY_ALT_NINE = new CallbackAdapter2(9);
        FACTORY_ALT_TEN = new CallbackAdapter2(10);
        FACTORY_ALT_ELEVEN = new CallbackAdapter2(11);
    }

    /**
     * Any int is accepted; a kind without an explicit case falls through to the default branch of
     * each switch.
     */
    public CallbackAdapter2(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 28 each have their own check. The cast happens before delegation, so passing a
     * Long to a String check, for example, throws ClassCastException instead of returning false.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (kind) {
            case 0:
                return ArrayVariableTemplate.b((String) value);
            // Kinds 1, 3, 4, 6, 7, 8, 10, 15, 16, 25, 26 and 28 expect a Long. An Integer passed
            // to them is not widened and throws ClassCastException.
            case 1:
                return DivAbsoluteEdgeInsetsTemplate.e((Long) value);
            case 2:
                return DivActionArrayInsertValue.b((String) value);
            case 3:
                return DivAnimation.d((Long) value);
            case 4:
                return DivBorderTemplate.b((Long) value);
            // Kinds 5, 11, 17, 19, 21 and 23 expect a Double, so a whole number arriving as a Long
            // throws ClassCastException at these instances.
            case 5:
                return DivContainer.p((Double) value);
            case 6:
                return DivCornersRadiusTemplate.b((Long) value);
            case 7:
                return DivCustom.f((Long) value);
            case 8:
                return DivCustomTemplate.o((Long) value);
            case 9:
                return DivDisappearAction.d((String) value);
            case 10:
                return DivEdgeInsets.j((Long) value);
            case 11:
                return DivFadeTransition.c((Double) value);
            case 12:
                return DivFixedLengthInputMask.PatternElement.b((String) value);
            case 13:
                return DivFocus.NextFocusIds.a((String) value);
            case 14:
                return DivGallery.i((String) value);
            case 15:
                return DivGalleryTemplate.o((Long) value);
            case 16:
                return DivGrid.p((Long) value);
            case 17:
                return DivImage.m((Double) value);
            case 18:
                return DivIndicator.f((String) value);
            case 19:
                return DivIndicatorTemplate.u((Double) value);
            case 20:
                return DivInput.B((String) value);
            case 21:
                return DivInputTemplate.F((Double) value);
            case 22:
                return DivInputValidatorExpressionTemplate.d((String) value);
            case 23:
                return DivMatchParentSize.a((Double) value);
            case 24:
                return DivPagerTemplate.z((String) value);
            case 25:
                return DivScaleTransition.h((Long) value);
            case 26:
                return DivSelectTemplate.H((Long) value);
            case 27:
                return DivSeparatorTemplate.i((String) value);
            case 28:
                return DivShadow.a((Long) value);
            // Reached by kind 29 and by every kind not listed above, including negative ones, and
            // always treats the value as a String.
            default:
                return DivSliderTemplate.i((String) value);
        }
    }

    /**
     * Only kind 1 uses the first check; every other kind, including 0, uses the second. The five
     * ints are passed on unchanged and in the same order.
     */
    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        switch (kind) {
            case 1:
                return com.applovin.exoplayer2.e.f.d_2.b(first, second, third, fourth, fifth);
            default:
                return com.applovin.exoplayer2.g.e.g_2.d(first, second, third, fourth, fifth);
        }
    }

    /**
     * Independent of kind, like every method from here on. The array returned is the one the
     * static call produces, with nothing added here.
     */
    @Override
    public final com.yandex.mobile.ads.impl.tx[] a() {
        return com.yandex.mobile.ads.impl.q9.b();
    }

    /**
     * Delegates entirely to the static helper, passing this instance together with the uri and map
     * unchanged.
     */
    @Override
    public final com.yandex.mobile.ads.impl.tx[] a(Uri uri, Map map) {
        return AdsExtractorsFactoryDefaults.a(this, uri, map);
    }

    /**
     * Builds a new one-element array holding a new PsExtractor on each call, so separate calls
     * never share an extractor instance.
     */
    @Override
    public final Extractor[] createExtractors_2() {
        Extractor[] extractors = new Extractor[]{new PsExtractor()};
        return extractors;
    }

    /**
     * Like a(Uri, Map), forwards this instance with the uri and map to a static helper instead of
     * using them here.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.a(this, uri, map);
    }

    /**
     * Resolves the extractor class by name at run time. It throws ClassNotFoundException when that
     * class is absent, ClassCastException when it is not an Extractor subclass, and
     * NoSuchMethodException when it lacks a public no-argument constructor.
     */
    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] flags = DefaultExtractorsFactory.o;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    /**
     * The decision comes from the companion helper and does not depend on kind.
     */
    @Override
    public final boolean report(String name) {
        return HistogramFilter.Companion.b(name);
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher; each call reports through it
     * that DRM keys were loaded.
     */
    @Override
    public final void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
    }

    /**
     * The result must be an AppSetIdInfo, which is passed unchanged to the static handler.
     */
    @Override
    public final void onSuccess(Object info) {
        com.inmobi.media.s0.a((AppSetIdInfo) info);
    }

    /**
     * Used as a ListenerSet.Event: each object it is invoked on must be a Player.Listener, and
     * that listener is told the first frame was rendered.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    /**
     * Casts the argument and wraps it in a newly built object on each call; any other argument
     * type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        fk fkVar = (fk) obj;
        return new com.yandex.mobile.ads.impl.br(fkVar);
    }

    /**
     * Decoding is left to the static helper; the bundle is passed as is.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle paramBundle) {
        Bundle bundle = paramBundle;
        return com.applovin.exoplayer2.aj.b(bundle);
    }

    /**
     * Follows the same pattern for the second bundle interface: the bundle goes straight to the
     * static decoder.
     */
    @Override
    public final com.yandex.mobile.ads.impl.nh fromBundle(Bundle bundle) {
        return com.yandex.mobile.ads.impl.rx0.d(bundle);
    }
}
