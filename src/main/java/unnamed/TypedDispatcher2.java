/*
 * One class implements several unrelated callback interfaces, and only typeId changes how it
 * behaves. isValid casts the value to the type its case needs and hands it to a per-type check.
 * fromBundle_3 rebuilds playback parameters, a track group or audio attributes from a Bundle. The
 * extractor, bundle, scheduling and invocation methods ignore typeId and forward each call to
 * another helper. The static fields are shared instances, and an instance holds nothing except its
 * id.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.MoreObjects;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div2.ColorVariableTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivPhoneInputMask;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;

import java.util.Map;

public final class TypedDispatcher2 implements ValueValidator<Object>, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, TransportScheduleCallback, Bundleable.Creator,
        IInvocationCallbackInvoker {



    /**
     * Selects the branch in isValid and fromBundle_3; no other method reads it.
     */
    public final int typeId;

    public final static TypedDispatcher2 TYPE_0 = new TypedDispatcher2(0);
    public final static TypedDispatcher2 TYPE_1 = new TypedDispatcher2(1);
    public final static TypedDispatcher2 TYPE_2 = new TypedDispatcher2(2);
    public final static TypedDispatcher2 TYPE_3 = new TypedDispatcher2(3);

    public final static TypedDispatcher2 TYPE_4 = new TypedDispatcher2(4);
    public final static TypedDispatcher2 TYPE_5 = new TypedDispatcher2(5);
    public final static TypedDispatcher2 TYPE_6 = new TypedDispatcher2(6);
    public final static TypedDispatcher2 TYPE_7 = new TypedDispatcher2(7);
    public final static TypedDispatcher2 TYPE_8 = new TypedDispatcher2(8);
    public final static TypedDispatcher2 TYPE_9 = new TypedDispatcher2(9);
    public final static TypedDispatcher2 TYPE_10 = new TypedDispatcher2(10);
    public final static TypedDispatcher2 TYPE_11 = new TypedDispatcher2(11);
    public final static TypedDispatcher2 TYPE_12 = new TypedDispatcher2(12);
    public final static TypedDispatcher2 TYPE_13 = new TypedDispatcher2(13);
    public final static TypedDispatcher2 TYPE_14 = new TypedDispatcher2(14);
    public final static TypedDispatcher2 TYPE_15 = new TypedDispatcher2(15);
    public final static TypedDispatcher2 TYPE_16 = new TypedDispatcher2(16);
    public final static TypedDispatcher2 TYPE_17 = new TypedDispatcher2(17);
    public final static TypedDispatcher2 TYPE_18 = new TypedDispatcher2(18);
    public final static TypedDispatcher2 TYPE_19 = new TypedDispatcher2(19);
    public final static TypedDispatcher2 TYPE_20 = new TypedDispatcher2(20);
    public final static TypedDispatcher2 TYPE_21 = new TypedDispatcher2(21);
    public final static TypedDispatcher2 TYPE_22 = new TypedDispatcher2(22);
    public final static TypedDispatcher2 TYPE_23 = new TypedDispatcher2(23);
    public final static TypedDispatcher2 TYPE_24 = new TypedDispatcher2(24);
    public final static TypedDispatcher2 TYPE_25 = new TypedDispatcher2(25);
    public final static TypedDispatcher2 TYPE_26 = new TypedDispatcher2(26);
    public final static TypedDispatcher2 TYPE_27 = new TypedDispatcher2(27);
    public final static TypedDispatcher2 TYPE_28 = new TypedDispatcher2(28);
    public final static TypedDispatcher2 TYPE_29 = new TypedDispatcher2(29);

    /**
     * These reuse ids 0 to 6, so each one behaves exactly like the TYPE_ field with the same id in
     * every method.
     */
    public final static TypedDispatcher2 ALT_TYPE_0 = new TypedDispatcher2(0);
    public final static TypedDispatcher2 ALT_TYPE_1 = new TypedDispatcher2(1);
    public final static TypedDispatcher2 ALT_TYPE_2 = new TypedDispatcher2(2);
    public final static TypedDispatcher2 ALT_TYPE_3 = new TypedDispatcher2(3);
    public final static TypedDispatcher2 ALT_TYPE_4 = new TypedDispatcher2(4);
    public final static TypedDispatcher2 ALT_TYPE_5 = new TypedDispatcher2(5);
    public final static TypedDispatcher2 ALT_TYPE_6 = new TypedDispatcher2(6);



    public TypedDispatcher2(int typeIn) {
        this.typeId = typeIn;
    }




    /**
     * Does not depend on typeId; the bundle is passed straight to d_2.a.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.a(bundle);
    }


    /**
     * Does not depend on typeId; passes this instance with the uri and map to ExtractorProvider.a.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a_7(Uri uri, Map map) {
        return ExtractorProvider.a(this, uri, map);

    }


    /**
     * Does not depend on typeId; every instance returns whatever e_2.a returns.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e_2.a();

    }


    @Override
    public Bundleable fromBundle_3(Bundle bundle) {
        // Only ids 3 and 4 have their own branch; every other id, including 0, 29 and the ALT_ ids
        // other than 3 and 4, decodes audio attributes.
        switch (this.typeId) {
            case 3:
                // Missing keys fall back to 1.0, so an empty bundle gives speed 1.0 and pitch 1.0.
                float speed = bundle.getFloat(PlaybackParameters.c, 1.0f);
                float pitch = bundle.getFloat(PlaybackParameters.d, 1.0f);
                return new PlaybackParameters(speed, pitch);
            case 4:
                // The nested track group bundle is required; if it is absent, checkNotNull throws
                // before anything else is read.
                TrackGroup fromBundle =
                        TrackGroup.CREATOR.fromBundle_3(Assertions.checkNotNull(bundle.getBundle(Tracks.Group.f)));
                // Missing arrays default to zero-filled arrays sized to the group, so a group of 3
                // tracks gets {0, 0, 0} and {false, false, false}; an array that is present is
                // used as it is, whatever its length.
                int[] support = MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.g),
                        new int[fromBundle.length]);
                boolean[] selected = MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.h),
                        new boolean[fromBundle.length]);
                // A missing selected-flag key reads as false.
                return new Tracks.Group(
                        fromBundle,
                        bundle.getBoolean(Tracks.Group.i, false),
                        support,
                        selected
                );
            default:
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                // Each setter runs only when its key is present, so missing keys keep the
                // builder's defaults, and an empty bundle yields default attributes.
                if (bundle.containsKey(AudioAttributes.c)) {
                    builder.setContentType(bundle.getInt(AudioAttributes.c));
                }
                if (bundle.containsKey(AudioAttributes.d)) {
                    builder.setFlags(bundle.getInt(AudioAttributes.d));
                }
                if (bundle.containsKey(AudioAttributes.e)) {
                    builder.setUsage(bundle.getInt(AudioAttributes.e));
                }
                if (bundle.containsKey(AudioAttributes.f)) {
                    builder.setAllowedCapturePolicy(bundle.getInt(AudioAttributes.f));
                }
                if (bundle.containsKey(AudioAttributes.g)) {
                    builder.setSpatializationBehavior(bundle.getInt(AudioAttributes.g));
                }
                return builder.build();
        }
    }


    @Override
    public boolean isValid(Object value) {
        // Each case casts before it checks, so a value of the wrong type, such as a String for id
        // 4, throws ClassCastException instead of returning false.
        switch (typeId) {
            case 0:
                // Id 0 expects a JSONSerializable, ids 1 to 3 expect a String, and ids 4 and 5
                // expect a Long; the later cases follow the same pattern, each with its own
                // expected type.
                return JsonParserKt.b((JSONSerializable) value);
            case 1:
                return ColorVariableTemplate.a((String) value);
            case 2:
                return DivAccessibility.e((String) value);
            case 3:
                return DivActionFocusElement.a((String) value);
            case 4:
                return DivAnimationTemplate.c((Long) value);
            case 5:
                return DivChangeBoundsTransitionTemplate.a((Long) value);
            case 6:
                return DivCurrencyInputMask.d((String) value);
            case 7:
                return DivDisappearActionTemplate.a((String) value);
            case 8:
                return DivEdgeInsetsTemplate.g((Long) value);
            case 9:
                return DivFadeTransitionTemplate.f((Long) value);
            case 10:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) value);
            case 11:
                return DivGifImage.i((Long) value);
            case 12:
                return DivGifImageTemplate.x((String) value);
            case 13:
                return DivGrid.n((String) value);
            case 14:
                return DivGridTemplate.t((Long) value);
            case 15:
                // Ids 15, 16, 20, 21 and 25 expect a Double, so a Long value such as 5L fails the
                // cast even though it is numeric.
                return DivImageBackground.c((Double) value);
            case 16:
                return DivIndicator.m((Double) value);
            case 17:
                return DivInputTemplate.G((Long) value);
            case 18:
                return DivInputValidatorRegex.e((String) value);
            case 19:
                return DivPhoneInputMask.a((String) value);
            case 20:
                return DivScaleTransitionTemplate.j((Double) value);
            case 21:
                return DivSeparator.h((Double) value);
            case 22:
                return DivSlideTransition.d((Long) value);
            case 23:
                return DivState.a((String) value);
            case 24:
                return DivStateTemplate.a((Long) value);
            case 25:
                return DivTabsTemplate.b((Double) value);
            case 26:
                return DivText.s((Long) value);
            case 27:
                return DivTimer.j((String) value);
            case 28:
                return DivTooltipTemplate.a((String) value);
            // The default covers id 29 and any other id outside 0 to 28, and it always expects a
            // Long.
            default:
                return DivVideo.f((Long) value);
        }
    }

    /**
     * The scheduling error is ignored, whatever the typeId.
     */
    @Override
    public void onSchedule(Exception e) {
    }


    /**
     * Does not depend on typeId; the invocation is handed to SharedInstances.a.
     */
    @Override
    public void invokeCallback(Invocation e) {
        SharedInstances.a(e);

    }
}
