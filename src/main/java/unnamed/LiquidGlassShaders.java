/*
 * Builds three glass-effect RuntimeShaders from embedded shader source, and offers one-line static
 * setters that write their uniforms and input shaders by name. Each shader maps a screen pixel to
 * the photo through the same cover-fit sourceAt function. It samples the sharp photo from the
 * bound picture shader and a blurred copy from frost, then mixes them inside an analytic or
 * texture-based shape. A setter only works on a shader that declares its uniform, because
 * RuntimeShader rejects unknown names with an IllegalArgumentException. frost is filled only by
 * wrapping the shader with createFrostEffect.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Holds only static members: three shader factories, uniform setters and a few platform helpers.
 */
public abstract class LiquidGlassShaders {

    /** SKSL glass shader for the drop/capsule, chat, card, stack and menu shapes, with a {@code lift} uniform. */
    public static RuntimeShader createChatBubbleShader() {
        // The shape comes from chatInfo.x: below -.5 the card, above 4.5 the menu box, above 3.5
        // the four joined capsules, otherwise the drop/capsule (when chatInfo.y > .5) merged with
        // up to three circle+capsule parts. Distances are in glass units, and px turns them into
        // pixels, so clamp(.5 - d*px) gives a one-pixel edge. Refraction samples outward along the
        // normal by bend*optics.y units, where bend = 1 - sqrt(1 - rim²), so rim .6 gives .2.
        // optics.w then pulls y toward the row centre: .1 magnifies about 1/0.9 ≈ 1.11x.
        return new RuntimeShader(
                """

uniform shader picture;
uniform shader frost;
uniform float2 resolution;
uniform float2 sourceSize;
uniform float zoom;
uniform float unitScale;
uniform float4 circle;
uniform float4 pill;
uniform float4 optics;
uniform float lift;
uniform float2 finish;
uniform float4 place;
// 聊天气泡: x = shape count (0 or 3), y = draw the drop/capsule, z/w = y/x bound; then per shape
// (circle x, circle y, circle r, row y) and (capsule x, half length, radius, 0). Radius 0 hides a part.
uniform float4 chatInfo;
uniform float4 chat0;
uniform float4 chat1;
uniform float4 chat2;
uniform float4 chat3;
uniform float4 chat4;
uniform float4 chat5;
float merged(float2 p){
  float2 c=p-float2(circle.x,0.);
  float drop=length(float2(c.x/circle.z,c.y*circle.w))-circle.y;
  float body=length(float2(max(abs(p.x-pill.x)-(pill.y-pill.z),0.),p.y))-pill.z;
  float h=clamp(.5+.5*(body-drop)/pill.w,0.,1.);
  return mix(body,drop,h)-pill.w*h*(1.-h);
}
float chatPart(float2 p,float4 a,float4 b){
  float d=1e5;
  if(a.z>.01)d=length(p-a.xy)-a.z;
  if(b.z>.01)d=min(d,length(float2(max(abs(p.x-b.x)-(b.y-b.z),0.),p.y-a.w))-b.z);
  return d;
}
// 音乐: a rounded card around (0,0). chat0.zw: half size, chat1.x: corner, chat1.y: its darkening.
float card(float2 p){
  float2 q=abs(p)-chat0.zw+chat1.x;
  return length(max(q,float2(0.)))+min(max(q.x,q.y),0.)-chat1.x;
}
// 灵动胶囊: chatInfo.x = 4. chat0…chat3 = (stretch, y, half length, radius) per capsule, centred on x = 0
// (radius 0 hides it; stretch > 1 draws it out up and down, as 融合玻璃 stretches its drop);
// chat4.yzw = how wide capsules 1|2, 2|3 and 3|4 merge: wide while one is drawn out of the other, then snapping.
float stackPill(float2 p,float4 a){
  if(a.w<.01)return 1e5;
  float s=max(a.x,.5);
  return length(float2(max(abs(p.x)-(a.z-a.w),0.)*sqrt(s),(p.y-a.y)/s))-a.w;
}
float stackJoin(float a,float b,float k){
  k=max(k,.001);
  float h=max(k-abs(a-b),0.)/k;
  return min(a,b)-h*h*k*.25;
}
float stack(float2 p){
  float d=stackJoin(stackPill(p,chat0),stackPill(p,chat1),chat4.y);
  d=stackJoin(d,stackPill(p,chat2),chat4.z);
  return stackJoin(d,stackPill(p,chat3),chat4.w);
}
float stackRow(float2 p){
  float d0=stackPill(p,chat0),d1=stackPill(p,chat1),d2=stackPill(p,chat2),d3=stackPill(p,chat3);
  float m=min(min(d0,d1),min(d2,d3));
  if(m==d0)return chat0.y;
  if(m==d1)return chat1.y;
  return m==d2?chat2.y:chat3.y;
}
// 玻璃菜单: chatInfo.x = 5. chat0 = one rounded box (x, y, half width, half height), chat1.x its corner radius and
// chat1.y the corners' exponent: 2 is a circular arc, larger a superellipse whose curvature runs on smoothly into the
// straight sides, like iOS's continuous corners (2026-11-11 用户: 圆角过渡不够自然, 方案五).
float menu(float2 p){
  float2 q=abs(p-chat0.xy)-chat0.zw+chat1.x;
  float2 m=max(q,float2(0.));
  float s=max(m.x,m.y);
  float n=max(chat1.y,2.);
  float k=s>0.?s*pow(pow(m.x/s,n)+pow(m.y/s,n),1./n):0.;
  return k+min(max(q.x,q.y),0.)-chat1.x;
}
// The nearest point of the box's inner rectangle: the depth effect leans away from it, turning smoothly round the corners.
float2 menuCentre(float2 p){
  float2 inner=max(chat0.zw-chat1.x,float2(0.));
  return chat0.xy+clamp(p-chat0.xy,-inner,inner);
}
float shape(float2 p){
  if(chatInfo.x<-.5)return card(p);
  if(chatInfo.x>4.5)return menu(p);
  if(chatInfo.x>3.5)return stack(p);
  float d=chatInfo.y>.5?merged(p):1e5;
  if(chatInfo.x>.5){
    d=min(d,chatPart(p,chat0,chat1));
    d=min(d,chatPart(p,chat2,chat3));
    d=min(d,chatPart(p,chat4,chat5));
  }
  return d;
}
// The magnifying lift is centred on the row the point belongs to (y = 0 for the drop/capsule).
float rowY(float2 p){
  if(chatInfo.x<.5)return 0.;
  if(chatInfo.x>4.5)return menuCentre(p).y;
  if(chatInfo.x>3.5)return stackRow(p);
  float d0=chatPart(p,chat0,chat1),d1=chatPart(p,chat2,chat3),d2=chatPart(p,chat4,chat5);
  if(d0<=d1&&d0<=d2)return chat0.w;
  return d1<=d2?chat2.w:chat4.w;
}
float2 sourceAt(float2 xy){
  float fit=max(resolution.x/sourceSize.x,resolution.y/sourceSize.y)*zoom;
  return (xy-resolution*.5)/fit+sourceSize*.5;
}
half4 main(float2 xy){
  half3 background=picture.eval(sourceAt(xy)).rgb;
  // Glass-local units: the shapes are authored around (0,0) and moved/scaled by the layout.
  float2 p=((xy-resolution*.5)/unitScale-place.xy)/place.z;
  float px=unitScale*place.z;
  if(abs(p.x)>max(place.w,chatInfo.w)||abs(p.y)>max(70.,chatInfo.z))return half4(background,1.);
  float d=shape(p);
  float drop=1.-clamp((shape(p-float2(0.,7.))+3.)/24.,0.,1.);
  half3 outside=background*half(1.-drop*drop*.20);
  if(d*px>.5)return half4(outside,1.);
  float e=.6;
  float2 n=normalize(float2(shape(p+float2(e,0.))-shape(p-float2(e,0.)),
    shape(p+float2(0.,e))-shape(p-float2(0.,e)))+float2(.00001));
  // 灵动胶囊: a capsule thinner than the lens would bend all the way to its middle line, where the edge normal flips
  // and leaves a seam; its lens stops short of the middle.
  // 玻璃菜单: the same for the box, whose thinnest part is its corner (the button is all corner).
  float lens=chatInfo.x>4.5?min(optics.z,.9*max(chat1.x,4.)):chatInfo.x>3.5?min(optics.z,.8*chat0.w):optics.z;
  float rim=1.-clamp(-d/lens,0.,1.);
  float bend=1.-sqrt(max(1.-rim*rim,0.));
  float2 q=xy+n*bend*optics.y*px;
  q.y-=(xy.y-(resolution.y*.5+(place.y+rowY(p)*place.z)*unitScale))*optics.w;
  float2 s=sourceAt(q);
  // 色散: red and blue are bent a little less / more than green along the edge normal.
  float ca=finish.x*3.*bend*px;
  half3 sharp=half3(picture.eval(sourceAt(q-n*ca)).r,picture.eval(s).g,picture.eval(sourceAt(q+n*ca)).b);
  // `frost` is the RenderEffect-blurred photo, in the same pixel space as xy.
  half3 soft=half3(frost.eval(q-n*ca).r,frost.eval(q).g,frost.eval(q+n*ca).b);
  half3 glass=mix(sharp,soft,half(optics.x));
  glass=glass*1.03+half(lift)*(1.-glass);
  half lum=dot(glass,half3(.2126,.7152,.0722));
  glass=clamp(lum+(glass-lum)*1.12,0.,1.);
  if(chatInfo.x<-.5)glass*=half(1.-chat1.y);
  // 高光: the Live watermark's directional edge reflection, off unless the slider is raised.
  if(finish.y>0.){
    // Half the width it was (2026-11-12 用户: 高光改成0.5个玻璃单位试试), half as far in.
    float line=exp(-abs(d+.77)*1.714);
    float light=.28+.72*max(dot(n,normalize(float2(-.45,-1.))),0.);
    glass=clamp(glass+half3(.88,.96,1.)*half(line*light*.62*finish.y),0.,1.);
  }
  return half4(mix(outside,glass,half(clamp(.5-d*px,0.,1.))),1.);
}
""");
    }

    /** SKSL glass shader for the same shapes, with a circular lens profile, sheen and inner shadow. */
    public static RuntimeShader createGlassLensShader() {
        // Uses the same shapes and bounds as the chat-bubble shader, but its lens samples inward.
        // profile = 1 - sqrt(1 - x²) with x = 1 - depth/lens, so it is 1 on the rim and 0 at depth
        // lens. dir is the edge normal leaned by optics.w away from partCentre, and q steps
        // against it. After 1.5x saturation and a 6% darkening, a sheen fades .22 → .08 → 0 for t
        // = 0, .5, 1 along a diagonal measured from the circle and pill extents, which are read in
        // every mode. A faint 4-unit outer shadow and a 3-unit inner shadow are added.
        return new RuntimeShader(
                """

uniform shader picture;
uniform shader frost;
uniform float2 resolution;
uniform float2 sourceSize;
uniform float zoom;
uniform float unitScale;
uniform float4 circle;
uniform float4 pill;
uniform float4 optics;
uniform float2 finish;
uniform float4 place;
// 聊天气泡: x = shape count (0 or 3), y = draw the drop/capsule, z/w = y/x bound; then per shape
// (circle x, circle y, circle r, row y) and (capsule x, half length, radius, 0). Radius 0 hides a part.
uniform float4 chatInfo;
uniform float4 chat0;
uniform float4 chat1;
uniform float4 chat2;
uniform float4 chat3;
uniform float4 chat4;
uniform float4 chat5;
float merged(float2 p){
  float2 c=p-float2(circle.x,0.);
  float drop=length(float2(c.x/circle.z,c.y*circle.w))-circle.y;
  float body=length(float2(max(abs(p.x-pill.x)-(pill.y-pill.z),0.),p.y))-pill.z;
  float h=clamp(.5+.5*(body-drop)/pill.w,0.,1.);
  return mix(body,drop,h)-pill.w*h*(1.-h);
}
float chatPart(float2 p,float4 a,float4 b){
  float d=1e5;
  if(a.z>.01)d=length(p-a.xy)-a.z;
  if(b.z>.01)d=min(d,length(float2(max(abs(p.x-b.x)-(b.y-b.z),0.),p.y-a.w))-b.z);
  return d;
}
// 音乐: a rounded card around (0,0). chat0.zw: half size, chat1.x: corner, chat1.y: its darkening.
float card(float2 p){
  float2 q=abs(p)-chat0.zw+chat1.x;
  return length(max(q,float2(0.)))+min(max(q.x,q.y),0.)-chat1.x;
}
// 灵动胶囊: chatInfo.x = 4. chat0…chat3 = (stretch, y, half length, radius) per capsule, centred on x = 0
// (radius 0 hides it; stretch > 1 draws it out up and down, as 融合玻璃 stretches its drop);
// chat4.yzw = how wide capsules 1|2, 2|3 and 3|4 merge: wide while one is drawn out of the other, then snapping.
float stackPill(float2 p,float4 a){
  if(a.w<.01)return 1e5;
  float s=max(a.x,.5);
  return length(float2(max(abs(p.x)-(a.z-a.w),0.)*sqrt(s),(p.y-a.y)/s))-a.w;
}
float stackJoin(float a,float b,float k){
  k=max(k,.001);
  float h=max(k-abs(a-b),0.)/k;
  return min(a,b)-h*h*k*.25;
}
float stack(float2 p){
  float d=stackJoin(stackPill(p,chat0),stackPill(p,chat1),chat4.y);
  d=stackJoin(d,stackPill(p,chat2),chat4.z);
  return stackJoin(d,stackPill(p,chat3),chat4.w);
}
float stackRow(float2 p){
  float d0=stackPill(p,chat0),d1=stackPill(p,chat1),d2=stackPill(p,chat2),d3=stackPill(p,chat3);
  float m=min(min(d0,d1),min(d2,d3));
  if(m==d0)return chat0.y;
  if(m==d1)return chat1.y;
  return m==d2?chat2.y:chat3.y;
}
// The nearest point of the nearest capsule's middle segment: the depth effect leans away from it, so across a
// rounded end it turns with the rim instead of flipping at the middle line (2026-11-11 用户: 还是有分割线).
float2 stackCentre(float2 p){
  float d0=stackPill(p,chat0),d1=stackPill(p,chat1),d2=stackPill(p,chat2),d3=stackPill(p,chat3);
  float m=min(min(d0,d1),min(d2,d3));
  float4 a=m==d0?chat0:m==d1?chat1:m==d2?chat2:chat3;
  float reach=max(a.z-a.w,0.);
  return float2(clamp(p.x,-reach,reach),a.y);
}
// 玻璃菜单: chatInfo.x = 5. chat0 = one rounded box (x, y, half width, half height), chat1.x its corner radius and
// chat1.y the corners' exponent: 2 is a circular arc, larger a superellipse whose curvature runs on smoothly into the
// straight sides, like iOS's continuous corners (2026-11-11 用户: 圆角过渡不够自然, 方案五).
float menu(float2 p){
  float2 q=abs(p-chat0.xy)-chat0.zw+chat1.x;
  float2 m=max(q,float2(0.));
  float s=max(m.x,m.y);
  float n=max(chat1.y,2.);
  float k=s>0.?s*pow(pow(m.x/s,n)+pow(m.y/s,n),1./n):0.;
  return k+min(max(q.x,q.y),0.)-chat1.x;
}
// The nearest point of the box's inner rectangle: the depth effect leans away from it, turning smoothly round the corners.
float2 menuCentre(float2 p){
  float2 inner=max(chat0.zw-chat1.x,float2(0.));
  return chat0.xy+clamp(p-chat0.xy,-inner,inner);
}
float shape(float2 p){
  if(chatInfo.x<-.5)return card(p);
  if(chatInfo.x>4.5)return menu(p);
  if(chatInfo.x>3.5)return stack(p);
  float d=chatInfo.y>.5?merged(p):1e5;
  if(chatInfo.x>.5){
    d=min(d,chatPart(p,chat0,chat1));
    d=min(d,chatPart(p,chat2,chat3));
    d=min(d,chatPart(p,chat4,chat5));
  }
  return d;
}
// The row the point belongs to (y = 0 for the drop/capsule).
float rowY(float2 p){
  if(chatInfo.x<.5)return 0.;
  if(chatInfo.x>4.5)return menuCentre(p).y;
  if(chatInfo.x>3.5)return stackRow(p);
  float d0=chatPart(p,chat0,chat1),d1=chatPart(p,chat2,chat3),d2=chatPart(p,chat4,chat5);
  if(d0<=d1&&d0<=d2)return chat0.w;
  return d1<=d2?chat2.w:chat4.w;
}
float2 sourceAt(float2 xy){
  float fit=max(resolution.x/sourceSize.x,resolution.y/sourceSize.y)*zoom;
  return (xy-resolution*.5)/fit+sourceSize*.5;
}
float circleMap(float x){return 1.-sqrt(max(1.-x*x,0.));}
float2 unit(float2 v){float l=dot(v,v);return l>.000001?v*inversesqrt(l):float2(1.,0.);}
// The middle of the part the point belongs to: the depth effect leans toward it.
float2 partCentre(float2 p){
  if(chatInfo.x<-.5)return float2(0.);
  if(chatInfo.x>4.5)return menuCentre(p);
  if(chatInfo.x>3.5)return stackCentre(p);
  if(chatInfo.x>.5)return float2(p.x,rowY(p));
  float2 c=p-float2(circle.x,0.);
  float dropD=length(float2(c.x/circle.z,c.y*circle.w))-circle.y;
  float bodyD=length(float2(max(abs(p.x-pill.x)-(pill.y-pill.z),0.),p.y))-pill.z;
  return float2(dropD<bodyD?circle.x:pill.x,0.);
}
half4 main(float2 xy){
  half3 background=picture.eval(sourceAt(xy)).rgb;
  // Glass-local units: the shapes are authored around (0,0) and moved/scaled by the layout.
  float2 p=((xy-resolution*.5)/unitScale-place.xy)/place.z;
  float px=unitScale*place.z;
  if(abs(p.x)>max(place.w,chatInfo.w)||abs(p.y)>max(70.,chatInfo.z))return half4(background,1.);
  float d=shape(p);
  // Outer shadow, faint like the watermark's: soft, 4 down.
  float castShade=1.-smoothstep(-5.,7.,shape(p-float2(0.,4.)));
  half3 outside=background*half(1.-castShade*.07);
  if(d*px>.5)return half4(outside,1.);
  float e=.6;
  float2 n=unit(float2(shape(p+float2(e,0.))-shape(p-float2(e,0.)),shape(p+float2(0.,e))-shape(p-float2(0.,e))));
  // Lens: a circular profile over the refraction height, bent along the edge normal and the depth direction.
  // It samples inward, so the rim magnifies what is inside the glass, as the watermark does.
  float inner=-min(d,0.);
  // 灵动胶囊: a capsule thinner than the lens would bend all the way to its middle line, where the edge normal flips
  // and leaves a seam; its lens stops short of the middle.
  // 玻璃菜单: the same for the box, whose thinnest part is its corner (the button is all corner).
  float lens=chatInfo.x>4.5?min(optics.z,.9*max(chat1.x,4.)):chatInfo.x>3.5?min(optics.z,.8*chat0.w):optics.z;
  float profile=inner<lens?circleMap(1.-inner/lens):0.;
  float2 dir=unit(n+optics.w*unit(p-partCentre(p)));
  float2 q=xy-dir*profile*optics.y*px;
  float2 s=sourceAt(q);
  // 色散: red and blue are bent a little less / more than green along the edge normal.
  float ca=finish.x*3.*profile*px;
  half3 sharp=half3(picture.eval(sourceAt(q-dir*ca)).r,picture.eval(s).g,picture.eval(sourceAt(q+dir*ca)).b);
  // `frost` is the RenderEffect-blurred photo, in the same pixel space as xy.
  half3 soft=half3(frost.eval(q-dir*ca).r,frost.eval(q).g,frost.eval(q+dir*ca).b);
  half3 glass=mix(sharp,soft,half(optics.x));
  // Vibrancy.
  half lum=dot(glass,half3(.2126,.7152,.0722));
  glass=clamp(lum+(glass-lum)*1.5,0.,1.);
  // Surface tint: 6% black, a white sheen fading along the diagonal, and a slight darkening toward the bottom.
  float left=min(circle.x-circle.y,pill.x-pill.y);
  float2 span=float2(pill.x+pill.y-left,2.*pill.z);
  float2 o=float2(p.x-left,p.y+pill.z);
  float2 sheenEnd=float2(span.x,span.y*.7);
  float t=clamp(dot(o,sheenEnd)/dot(sheenEnd,sheenEnd),0.,1.);
  float sheen=t<.5?mix(.22,.08,t*2.):mix(.08,0.,t*2.-1.);
  glass*=.94;
  if(chatInfo.x<-.5)glass*=half(1.-chat1.y);
  glass=mix(glass,half3(1.),half(sheen));
  glass*=half(1.-.06*clamp(o.y/span.y,0.,1.));
  // Inner shadow: 8 units soft, 3 down, black at 10% x .76.
  glass*=half(1.-.076*smoothstep(-8.,0.,shape(p-float2(0.,3.))));
  // 高光: the watermark's directional edge reflection, added on a fine line just inside the rim; half the width it was
  // (2026-11-12 用户: 高光改成0.5个玻璃单位试试), on a line half as far in.
  if(finish.y>0.){
    float line=1.-smoothstep(.245,.77,abs(d+.35));
    float light=pow(abs(dot(n,float2(.656,.755))),1.8);
    glass=clamp(glass+half3(.5)*half(line*light*finish.y),0.,1.);
  }
  return half4(mix(outside,glass,half(clamp(.5-d*px,0.,1.))),1.);
}
""");
    }

    /** SKSL glass shader for a signature stroke, read from a packed distance field ({@code sigSdf}). */
    public static RuntimeShader createSignatureShader() {
        // Distances come from the sigSdf texture rather than from shape functions. Blue holds the
        // distance as (b*2 - 1)*optics.z, so b = .25 gives -.5*optics.z, inside the stroke;
        // red/green hold the gradient the same way. local is the pixel relative to sigBox.xy,
        // scaled by sdfScale into texture pixels. softDir = grad/sqrt(|grad|² + .14) shrinks where
        // the gradient is weak: a length of 1 gives .94 and .2 gives .47, so those texels bend
        // less. Unlike the shape shaders, the bend optics.y is in pixels, not glass units.
        return new RuntimeShader(
                """

uniform shader picture;
uniform shader frost;
uniform shader sigSdf;
uniform float2 resolution;
uniform float2 sourceSize;
uniform float2 frostScale;
uniform float2 sdfScale;
uniform float zoom;
uniform float unitPx;
uniform float4 sigBox;
uniform float4 timing;
uniform float4 optics;
uniform float4 finishTuning;
uniform float4 nibState;

float2 sourceAt(float2 xy){
  float fit = max(resolution.x / sourceSize.x, resolution.y / sourceSize.y) * zoom;
  return (xy - resolution * .5) / fit + sourceSize * .5;
}

float sampleDist(float2 local){
  float2 c = clamp(local, float2(0.), sigBox.zw) * sdfScale;
  return (sigSdf.eval(c).b * 2.0 - 1.0) * optics.z;
}

half4 main(float2 xy){
  half3 bg = picture.eval(sourceAt(xy)).rgb;
  float2 local = xy - sigBox.xy;
  if(local.x < 0. || local.y < 0. || local.x > sigBox.z || local.y > sigBox.w){
    return half4(bg, 1.);
  }

  half4 sdfPacked = sigSdf.eval(local * sdfScale);
  float d = (sdfPacked.b * 2.0 - 1.0) * optics.z;
  float2 grad = sdfPacked.rg * 2.0 - 1.0;
  float gradLen = length(grad);
  float2 n = gradLen > 0.008 ? (grad / gradLen) : float2(0., -1.);
  float2 softDir = grad * inversesqrt(dot(grad, grad) + 0.14);

  // Ambient floating drop shadow cast beneath the glass ribbon (even at 0ms while drawing)
  float dShadow = sampleDist(local - float2(1.2 * unitPx, 4.4 * unitPx));
  float outerShade = (1. - smoothstep(-2.4 * unitPx, 9.6 * unitPx, dShadow)) * smoothstep(-0.8 * unitPx, 1.4 * unitPx, d);
  bg *= half(1. - outerShade * 0.25 * (0.55 + 0.45 * timing.x));

  float inside = clamp(0.5 - d / max(0.85, 0.85 * unitPx), 0., 1.);
  if(inside > 0.002){
    float inner = max(-d, 0.);
    float lensR = max(optics.w, 2.5);
    float radial = clamp(1. - inner / lensR, 0., 1.);
    float profile = 1. - sqrt(max(1. - radial * radial, 0.));

    float bend = optics.y * (0.78 + 0.22 * timing.x);
    float2 q = xy - softDir * profile * bend;
    float ca = (0.14 + 0.86 * finishTuning.z) * 2.8 * profile * unitPx;
    float2 sCenter = sourceAt(q);
    half3 sharp = half3(
      picture.eval(sourceAt(q - softDir * ca)).r,
      picture.eval(sCenter).g,
      picture.eval(sourceAt(q + softDir * ca)).b
    );
    half3 soft = half3(
      frost.eval(sourceAt(q - softDir * ca) * frostScale).r,
      frost.eval(sCenter * frostScale).g,
      frost.eval(sourceAt(q + softDir * ca) * frostScale).b
    );
    half3 refracted = mix(sharp, soft, half(optics.x));
    half lum = dot(refracted, half3(.2126, .7152, .0722));
    half3 glass = clamp(lum + (refracted - lum) * 1.48, 0., 1.);

    float uBox = clamp(local.x / max(sigBox.z, 1.), 0., 1.);
    float vBox = clamp(local.y / max(sigBox.w, 1.), 0., 1.);
    float sheen = 0.14 * (1. - clamp(uBox * 0.60 + vBox * 0.40, 0., 1.));
    glass = mix(glass * 0.96, half3(1.), half(sheen));
    if(finishTuning.w > 0.01){
      glass = mix(glass, half3(0.92, 0.96, 1.0), half(finishTuning.w * 0.22)) * 1.04;
    }

    // Inner lower-right thickness bevel shadow ensures readability over pure white skies
    float dInner = sampleDist(local - float2(1.4 * unitPx, 2.8 * unitPx));
    float innerBevel = smoothstep(-5.2 * unitPx, 0., dInner) * smoothstep(-3.2 * unitPx, 0., d);
    glass *= half(1. - innerBevel * 0.14);

    // Dual opposing specular glass rim lines
    float rimBand = 1. - smoothstep(0.32 * unitPx, 1.25 * unitPx, abs(d + 0.55 * unitPx));
    float keyDir = pow(clamp(dot(n, float2(-0.65, -0.76)), 0., 1.), 1.5);
    float bounceDir = pow(clamp(dot(n, float2(0.65, 0.76)), 0., 1.), 2.0);
    float rimSpec = rimBand * (0.22 + 0.85 * keyDir + 0.44 * bounceDir) * finishTuning.y;
    glass = clamp(glass + half3(0.92, 0.96, 1.0) * half(rimSpec * 0.90), 0., 1.);

    // Subtle molten sheen while writing + crisp diagonal optical glint sweep
    glass = clamp(glass + half3(0.10, 0.13, 0.17) * half((1. - timing.x) * (1. - profile)), 0., 1.);
    float diag = uBox + vBox * 0.22;
    float sweepBand = exp(-pow((diag - timing.z) / 0.10, 2.)) * timing.w;
    glass = clamp(glass + half3(0.85, 0.92, 1.0) * half(sweepBand * (0.28 + 0.72 * rimBand + 0.35 * profile)), 0., 1.);

    bg = mix(bg, glass, half(inside * timing.y));
  }

  float nibAlpha = nibState.w;
  if(nibAlpha > 0.01){
    float dist = length(xy - nibState.yz);
    float glowR = max(7., 12. * unitPx);
    float halo = exp(-(dist * dist) / max(glowR * glowR * 0.32, 1.));
    float core = exp(-(dist * dist) / max(glowR * glowR * 0.04, 1.));
    bg = clamp(bg + half3(0.78, 0.90, 1.0) * half(halo * nibAlpha * 0.65) + half3(1.) * half(core * nibAlpha * 0.70), 0., 1.);
  }

  return half4(bg, 1.);
}
""");
    }

    /**
     * Declared only by the two shape shaders; the signature shader uses finishTuning. finish.x
     * sets the red/blue spread of 3*finish.x*bend*px pixels: finish.x .5 with bend 1 and px 2
     * gives 3 pixels. finish.y gates and scales the edge highlight, which stays off at 0.
     */
    public static void setFinish(RuntimeShader runtimeShader, float x, float y) {
        runtimeShader.setFloatUniform("finish", x, y);
    }

    /**
     * Declared only by the chat-bubble shader. It lightens the glass toward white as glass*1.03 +
     * lift*(1 - glass), so lift .2 turns a .5 channel into .615.
     */
    public static void setLiftUniform(RuntimeShader runtimeShader, float lift) {
        runtimeShader.setFloatUniform("lift", lift);
    }

    /**
     * The sharp photo. All three shaders sample it through sourceAt in the bitmap's own pixels, so
     * sourceSize has to match this bitmap for the cover fit to line up.
     */
    public static void setPictureInput(RuntimeShader runtimeShader, BitmapShader bitmapShader) {
        runtimeShader.setInputShader("picture", bitmapShader);
    }

    /**
     * With resolution 1080x2400, a 3000x4000 source and zoom 1, fit = max(.36, .6) = .6. The
     * screen centre then maps to (1500, 2000) and screen x 0 to photo x 600, so the photo is
     * cropped to cover the screen.
     */
    public static void setSourceSize(RuntimeShader runtimeShader, float width, float height) {
        runtimeShader.setFloatUniform("sourceSize", width, height);
    }

    /**
     * Screen-pixel box of the signature: x, y is the origin and z, w the size. Pixels outside it
     * return the plain photo with no shadow or nib glow. z and w, floored at 1, also normalise the
     * sheen and sweep coordinates to 0..1.
     */
    public static void setSigBox(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("sigBox", x, y, z, w);
    }

    /**
     * Meaning differs per shader. x mixes sharp (0) into frosted (1) everywhere. y is the bend, in
     * glass units for the shape shaders and in pixels for the signature. z is the lens depth in
     * the shape shaders but the distance range of the SDF in the signature. w is the row
     * magnification (chat), the depth lean (lens), or the lens radius, floored at 2.5 (signature).
     */
    public static void setOptics(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("optics", x, y, z, w);
    }

    /**
     * Multiplies box-local pixels into SDF texture pixels; a 400-pixel-wide sigBox with a
     * 200-pixel texture needs .5.
     */
    public static void setSdfScale(RuntimeShader runtimeShader, float x, float y) {
        runtimeShader.setFloatUniform("sdfScale", x, y);
    }

    /**
     * The packed field: blue is the signed distance and red/green the gradient, each stored as (v
     * + 1)/2. It is read at scaled, fractional positions, and the shadow and bevel taps are
     * clamped to the box first.
     */
    public static void setSignatureSdfInput(RuntimeShader runtimeShader, BitmapShader bitmapShader) {
        runtimeShader.setInputShader("sigSdf", bitmapShader);
    }

    /**
     * x settles the glass: shadow goes from 55% to 100%, bend from 78% to 100%, and the molten
     * sheen fades. y is the glass opacity. z places the glint along diag = u + .22v, and w sets
     * its strength. The glint is Gaussian with width .1, so .1 away from z it falls to exp(-1) ≈
     * .37.
     */
    public static void setTiming(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("timing", x, y, z, w);
    }

    /**
     * yz is the pen position in screen pixels and w its fade, with no glow at .01 or below. The
     * glow radius is R = max(7, 12*unitPx); with unitPx 1, R is 12, the halo at 12 pixels falls to
     * exp(-3.125) ≈ .044, and the core at 2.4 pixels falls to exp(-1).
     */
    public static void setNibState(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("nibState", x, y, z, w);
    }

    /** Wraps the shader as a RenderEffect whose input is bound to the {@code frost} uniform. */
    public static RenderEffect createFrostEffect(RuntimeShader runtimeShader) {
        // RenderEffect feeds the content it is applied to into frost. The shape shaders read frost
        // at screen coordinates xy/q. The signature shader reads it at sourceAt(q)*frostScale,
        // that is, in photo pixels scaled by frostScale.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "frost");
    }

    /**
     * Returns a fresh builder on each call; it has no tie to the shaders.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Typed lookup of the single shared Uri in EXTRA_STREAM; it is null when the extra is absent,
     * and the result is returned as Object.
     */
    public static Object getStreamUri(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    /**
     * Typed lookup of a list of Uris in EXTRA_STREAM; it is null when the extra is absent.
     */
    public static ArrayList getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
    }

    /** 2 is BitmapShader's linear filter mode. */
    public static void setLinearFilter(BitmapShader bitmapShader) {
        // Bilinear sampling smooths the result when zoom or the refraction offsets land between
        // texels.
        bitmapShader.setFilterMode(2);
    }

    /**
     * Multiplies the cover-fit scale around the centre. With the sourceSize example, zoom 2 gives
     * fit 1.2, so screen x 0 maps to photo x 1050 instead of 600.
     */
    public static void setZoom(RuntimeShader runtimeShader, float zoom) {
        runtimeShader.setFloatUniform("zoom", zoom);
    }

    /**
     * Screen size in pixels. Its centre anchors the photo in sourceAt and is the origin of
     * glass-local coordinates.
     */
    public static void setResolution(RuntimeShader runtimeShader, float width, float height) {
        runtimeShader.setFloatUniform("resolution", width, height);
    }

    /**
     * x and y shift the shapes in unitScale units, z scales them, and w is the x bound. With
     * unitScale 3 and place (10, -20, 1.5, 80), a pixel offset (75, -60) from the centre gives p =
     * ((25, -20) - (10, -20))/1.5 = (10, 0), with px = 4.5 pixels per unit.
     */
    public static void setPlace(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("place", x, y, z, w);
    }

    /**
     * Pixels per layout unit before place.z. Both the glass-local point and px depend on it.
     */
    public static void setUnitScale(RuntimeShader runtimeShader, float unitScale) {
        runtimeShader.setFloatUniform("unitScale", unitScale);
    }

    /**
     * y scales the rim specular. z sets chromatic spread as (.14 + .86z)*2.8*profile*unitPx, so z
     * = 0 still gives about .39 pixels at full profile. w, above .01, tints the glass cool by up
     * to 22% and brightens it 4%.
     */
    public static void setFinishTuning(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("finishTuning", x, y, z, w);
    }

    /**
     * x is the capsule centre, y its half length, z its radius, and w the width of its smooth
     * merge with the drop. Where body and drop distances are equal, h = .5 and the joint pulls in
     * by .25*w. The lens shader also measures its sheen span from these values.
     */
    public static void setPill(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("pill", x, y, z, w);
    }

    /**
     * x is the drop centre and y its radius. z divides x and w multiplies y, so z 1 with w .5
     * makes it twice as tall as wide. The lens shader takes circle.x - circle.y as the sheen's
     * left edge.
     */
    public static void setCircle(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("circle", x, y, z, w);
    }

    /**
     * x picks the mode by the thresholds -.5, .5, 3.5 and 4.5; y turns on the drop/capsule; z and
     * w are the y/x bounds, with y floored at 70. In stack mode the joins use stackJoin: distances
     * 1 and 2 with width 4 give h = .75 and 1 - .5625 = .4375, while a gap of at least the width
     * returns the plain minimum.
     */
    public static void setChatInfo(RuntimeShader runtimeShader, float x, float y, float z, float w) {
        runtimeShader.setFloatUniform("chatInfo", x, y, z, w);
    }
}
