/*
 * Adapts one object to many callback interfaces. Each instance holds a single delegate, and every
 * method casts that delegate to the type it needs, so an instance only serves the methods that
 * match the delegate it was built with. The tag field picks the branch in the two methods shared
 * by several interfaces, zza() and zza(Object). The Cast session callbacks record the session on
 * an ApplicationAnalytics delegate and then, depending on the event, prepare or restore the
 * session state, send a numbered analytics message, save the state, schedule or cancel a delayed
 * store task, or end the session. The sign-in callbacks update a SignInFlowClient under its lock,
 * the Task continuation maps app set ID failures, and mix() rewrites the words of a state object
 * using only bitwise operations.
 */
package app.session.callback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import f7.AppSetIdClientImpl;
import h7.AnalyticsMessage;
import h7.AnalyticsMessageBuilder;
import h7.AnalyticsMessageFactory;
import h7.ApplicationAnalytics;
import h7.ApplicationAnalyticsSession;
import h7.MessageDetail;
import h7.MessageDetailBuilder;
import h7.SessionStateStore;
import q6.SignInFlowClient;

import java.util.LinkedHashMap;
import java.util.Objects;

public class SessionCallbackAdapter implements CipherRound, zabz, ra_2, ml0, r90, i71, af1, e01, Continuation, OnFailureListener, SessionManagerListener {
   // Selects which behaviour the shared callback methods use.
   public final int tag;
   /**
    * Set once at construction and never reassigned. Each method casts it to its own expected type,
    * so calling a method whose cast doesn't fit the delegate throws ClassCastException.
    */
   public final Object delegate;

   /**
    * Always sets tag to 11, whatever n is, and uses a new LinkedHashMap as the delegate. n only
    * feeds the capacity argument passed to that map and is not stored.
    */
   public SessionCallbackAdapter(int n) {
      this.tag = 11;
      this.delegate = new LinkedHashMap(HashMaps.capacity(n));
   }

   /**
    * Stores target as the delegate and kind as the tag, with no check that kind suits the target's
    * type. The caller must pair them so the casts in the tag-selected branches succeed.
    */
   public SessionCallbackAdapter(Object target, int kind) {
      this.tag = kind;
      this.delegate = target;
   }

   /**
    * Behaves like the two-argument constructor. extra is not stored in any field, so it has no
    * effect once construction returns.
    */
   public SessionCallbackAdapter(Object target, Object extra, int kind) {
      this.tag = kind;
      this.delegate = target;
   }

   @Override
   public final void zza() {
      // Only tag 7 forwards to m80. Every other tag, including unknown ones, treats delegate as
      // ResultHolder.
      switch (tag) {
      case 7:
         ((m80) this.delegate).zzX();
         return;
      default:
         // Clearing result under the ResultHolder monitor pairs with a(). A clear can't land
         // between a()'s store and its call to b().
         synchronized ((ResultHolder) this.delegate) {
            ((ResultHolder) this.delegate).result = null;
            return;
         }
      }
   }

   /**
    * Ignores tag and always treats the delegate as a ResultHolder and the argument as an in0. The
    * store and the call to b() happen under the holder's monitor, the same one zza() clears under,
    * so b() runs on the value just stored. A null argument is stored and the b() call then throws
    * NullPointerException.
    */
   @Override
   public final void a(Object result) {
      in0 value = (in0) result;
      synchronized ((ResultHolder) this.delegate) {
         ResultHolder target = (ResultHolder) this.delegate;
         target.result = value;
         target.result.b();
      }
   }

   /**
    * Hands a value from the delegate to the listener, and tag chooses both casts. Tags 6 and 10
    * pass the delegate itself, tag 5 passes source.q.f0 and tag 9 passes source.zza. Any other tag
    * takes the default branch, which needs a ql0 delegate and an m70 listener.
    */
   @Override
   public final void zza(Object listener) {
      switch (tag) {
      case 5: {
         mk0 source = (mk0) this.delegate;
         ((nk0) listener).d(source.q.f0);
         return;
      }
      case 6: {
         x00 source = (x00) this.delegate;
         ((tq) listener).R(source);
         return;
      }
      case 9: {
         zze source = (zze) this.delegate;
         ((jf) listener).zzb(source.zza);
         return;
      }
      case 10: {
         m00 source = (m00) this.delegate;
         ((r00) listener).E2(source);
         return;
      }
      default: {
         ql0 source = (ql0) this.delegate;
         ((m70) listener).z(source);
         return;
      }
      }
   }

   /**
    * Decides which task callers see for an app set ID lookup. Example traces: a failed task whose
    * ApiException has status 15 becomes a new failed task with the timeout message, one with
    * status 8 is returned unchanged, and one with status 43002 is swapped for the local source's
    * task.
    */
   @Override
   public final Object then(Task task) {
      AppSetIdClientImpl client = (AppSetIdClientImpl) this.delegate;
      // Only a task neither successful nor canceled is examined. Any other task is returned as
      // given.
      if (!task.isSuccessful() && !task.isCanceled()) {
         Exception error = task.getException();
         // Only ApiException failures are examined. A failed task carrying any other exception
         // type falls through and is returned unchanged.
         if (error instanceof ApiException) {
            int status = ((ApiException) error).getStatusCode();
            // Statuses 43001, 43002, 43003 and 17 are not surfaced as errors. They are replaced by
            // the task from client.localSource.getAppSetIdInfo().
            if (status != 43001 && status != 43002 && status != 43003 && status != 17) {
               Exception failure;
               // Status 43000 gets the internal-error message and status 15 the timeout message.
               // Any other status left at this point returns the original failed task just below.
               if (status == 43000) {
                  failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
               } else {
                  if (status != 15) {
                     return task;
                  }
                  failure = new Exception("The operation to get app set ID timed out. Please try again later.");
               }
               // The replacement task holds only the new message. The ApiException and its status
               // code are not attached to it.
               task = Tasks.forException(failure);
            } else {
               // The failed task is replaced by whatever task the local source returns, so its
               // outcome decides what the caller sees.
               task = client.localSource.getAppSetIdInfo();
            }
         }
      }
      return task;
   }

   /**
    * The lock is taken before the try block, so the finally clause only unlocks a lock that was
    * actually acquired. zaa() and zac() take the same lock, so none of the three updates the
    * client while another is running.
    */
   @Override
   public final void zab(Bundle bundle) {
      ((SignInFlowClient) this.delegate).lock.lock();

      try {
         SignInFlowClient client = (SignInFlowClient) this.delegate;
         // The Bundle is not read. This path always records RESULT_SUCCESS before
         // continueConnecting() runs.
         client.result = ConnectionResult.RESULT_SUCCESS;
         SignInFlowClient.continueConnecting(client);
      } finally {
         ((SignInFlowClient) this.delegate).lock.unlock();
      }

   }

   // Mixes the state words of the state object in place; the byte arrays are not read.
   @Override
   public final void mix(byte[] first, byte[] second) {
      // Every step combines 32-bit ints with AND, OR, XOR and NOT only. Each bit of a result
      // therefore depends only on the same bit position of its inputs, with no shifts, carries or
      // lookups.
      CipherState state = (CipherState) this.delegate;
      // Many fields are both read and written here. A read placed above a field's write sees the
      // value from before the call, so reordering statements changes the result.
      int x0 = state.q1 ^ state.e2;
      int z = state.z;
      // S1 is updated in the expression that reads its old value. x1 keeps the new S1, and the M0
      // update further down uses it.
      int x1 = state.S1 = x0 ^ z ^ state.S1;
      // r1 and U1 are read with their values from before the call. Both are overwritten later, r1
      // from x208 and U1 from x310.
      int x2 = state.r1 & z ^ state.U1;
      int b = state.b;
      int d0 = state.d0;
      int x3 = b ^ d0;
      int x4 = state.N;
      int x5 = x3 ^ x4;
      int x6 = x4 | x3;
      int x7 = state.v0 ^ (x3 ^ x6);
      int l0 = state.l0;
      int x8 = ~l0;
      // Z1 and P1 are read here with their old values and are rewritten near the end from the e-
      // and N-derived words.
      int x9 = x6 & x8 ^ state.Z1 ^ state.P1;
      int x10 = ~x4;
      int x11 = state.I1 ^ (b & x10 ^ d0 | l0);
      int x12 = state.V;
      int x13 = x11 | x12;
      // r is read with its value from before the call. It is overwritten much later, and that new
      // value also folds in this early read.
      int r = state.r;
      int x14 = ~(state.R1 ^ (b ^ r) & z) & l0;
      int x15 = state.V0 ^ (x14 ^ x2) ^ state.A;
      // A is written as soon as x15 is known. Later steps use x15 rather than reading the field
      // again.
      state.A = x15;
      int x16 = state.Q;
      int x17 = x16 | x15;
      int x18 = d0 & b;
      int x19 = ~x16;
      int x20 = state.L1 ^ x18 & l0;
      int x21 = state.F1 ^ x18 ^ state.s0 | x12;
      int x22 = x18 & x10;
      int x23 = (x3 ^ x22 | l0) ^ x5 ^ state.H0;
      int x24 = state.F;
      // u0 and g0 are read with their old values. g0 is replaced at once by x25, while u0 is only
      // replaced after e has been computed.
      int x25 = state.u0 ^ (x23 | x24) ^ state.g0;
      state.g0 = x25;
      int x26 = ~x25;
      int x27 = x16 & x26;
      int x28 = state.N0 ^ (x4 | x18);
      int x29 = state.L0;
      int x30 = x22 ^ x18;
      int x31 = x13 ^ x7 ^ (x20 & ~x12 ^ (x29 ^ x30 & x8) | x24) ^ state.i0;
      state.i0 = x31;
      int g = state.g;
      int x32 = g & x31;
      int x33 = ~x31;
      int o = state.o;
      int h1 = state.h1;
      int x34 = g & x33 & o ^ x31;
      int x35 = state.M;
      int x36 = h1 ^ x31;
      int x37 = ~x35 & x31 & g;
      int x38 = x31 ^ x37;
      int x39 = x38 ^ state.f2;
      int x40 = ~o;
      int x41 = x31 ^ x38 & x40;
      int x42 = x35 & x33;
      int x43 = g & x42;
      int x44 = ~x43 & o;
      int x45 = x35 | x31;
      int x46 = ~x45 & g;
      int x47 = x35 & x31;
      int x48 = o | x47 ^ g;
      int x49 = ~(x32 ^ x45) & o;
      int x50 = ~(~x47 & x31) & g;
      int x51 = x50 & o;
      int x52 = ~(x45 & x33) & g;
      int d2 = state.d2;
      int x53 = d2 ^ (o | x50);
      int x54 = o & (state.O0 ^ x47) ^ d2;
      int x55 = x35 ^ x31;
      int x56 = ~x55 & g;
      int x57 = x55 ^ g;
      // f1 is read here and reassigned later inside the m update, so this line must stay above
      // that assignment.
      int x58 = (state.b2 ^ x30 | x12) ^ state.f1;
      int x59 = ~x24;
      // k is updated from its own old value in one expression. x60 keeps the new k, and its
      // complement x306 is used throughout the c stage.
      int x60 = state.k = x9 ^ x58 & x59 ^ state.k;
      int x61 = (d0 & ~x18 | x4) ^ state.Y1;
      int x62 = (x28 ^ x61 & x8 ^ x21) & x59 ^ (x5 ^ ~x61 & l0 ^ state.m0) ^ state.i;
      state.i = x62;
      int x63 = state.G;
      int x64 = ~x63;
      int x65 = x62 & x63;
      int y = state.y;
      int x66 = ~y;
      int x67 = x62 & x64;
      int x68 = x63 ^ x67;
      int j = state.j;
      int x69 = ~b & j;
      int x70 = x2 ^ (state.w1 ^ x69) & x8;
      int x72 = state.V1 ^ x70 ^ state.E;
      // E gets x72 here. x75 and x86 below are complements used by most of the a/c0 terms.
      state.E = x72;
      int x73 = state.N1 ^ x72;
      int a = state.a;
      int x74 = a | x72;
      int x75 = ~x72;
      int c0 = state.c0;
      int x76 = x74 & x75;
      int x77 = ~x74 & c0;
      int x78 = a & x72;
      int x79 = c0 & x78;
      int x80 = a ^ x79;
      int x81 = a & x75;
      int x82 = c0 & x81;
      int x83 = x81 ^ c0;
      int x84 = c0 & x72;
      int x85 = ~x76 & c0 ^ a;
      int x86 = ~a;
      int x87 = x72 & x86;
      int x88 = c0 & x87;
      int x89 = a ^ x84;
      int x90 = a ^ x72;
      int x91 = c0 & ~x90;
      int x92 = state.F0 ^ x41 & x75;
      int x93 = a ^ x91;
      // p0, s1 and R0 are read here before the later statements assign each of them a new value.
      int x94 = state.p0 ^ x69 ^ state.s1 ^ state.R0;
      int x95 = state.H;
      int x96 = state.n ^ ~x94 & x95 ^ state.O;
      // O gets x96, and x97 is its complement. Both feed the y/c terms computed after c is known.
      state.O = x96;
      int x97 = ~x96;
      int x98 = y & x97;
      int x99 = x96 | y;
      // Three fields change in one expression. f1 is assigned first, then the old M0 is read and
      // M0 replaced, and the old m is read before m receives x100.
      int x100 = state.m = (state.M0 = x1 ^ ~((state.f1 = state.a2 ^ (b ^ (r | b)) & z) ^ state.M0) & x95) ^ state.m;
      int a1 = state.a1;
      int c = state.c;
      int x101 = (~c & a1 ^ state.J1 ^ state.C0 | state.e0) ^ state.u1 ^ state.L;
      state.L = x101;
      int x102 = x65 & x66;
      // q0 and s are read with their values from before the call, and s is replaced a few steps
      // later by x125.
      int x103 = state.q0 & x101 ^ state.s;
      int j0 = state.j0;
      int x104 = x103 | j0;
      int x105 = state.x0 & x101;
      int x106 = state.n0 ^ x105;
      int x107 = state.A1;
      int x108 = x106 | x107;
      int x109 = state.K1 & x101;
      int x110 = state.Q0 ^ x109;
      // A0 is read here with its old value. It is rewritten much later from the c-derived words.
      int x111 = ~state.A0;
      int y1 = state.y1;
      int x112 = x50 ^ x47;
      int x113 = (x42 ^ x43) & x40;
      int x114 = x36 ^ x44;
      int x115 = x45 ^ x52;
      int x116 = x112 ^ x48;
      int x117 = x56 ^ x47 ^ x49;
      int x118 = x57 ^ x51;
      int x119 = state.w0 & x101;
      int x120 = y1 ^ x111 & x101;
      int x121 = state.y0 ^ x119 | j0;
      int x122 = ~state.o1;
      int x123 = state.B0;
      int x124 = x122 & x101;
      // s is replaced here, after its old value was already read into x103.
      int x125 = state.s = x123 ^ x124 ^ x108;
      int x126 = x105 ^ state.O1 | x107;
      int x127 = state.v1 & x101;
      int x128 = state.t0 ^ x127;
      int x129 = ~j0;
      int x130 = ~state.G0;
      int r0 = state.r0;
      int x131 = x53 & x75;
      int x132 = x46 ^ x47 & x75;
      int x133 = x130 & x101 ^ r0 ^ x104 ^ state.q;
      // q gets x133, which drives the large block of G/y/a terms that follows.
      state.q = x133;
      int x134 = x63 & x133;
      int x135 = x134 ^ x65 | y;
      int x136 = x62 & x134;
      int x137 = x62 & x133;
      int x138 = x68 ^ x137 & x66;
      int x139 = y | x137;
      int x140 = x62 & ~(x63 & ~x134);
      int x141 = x63 & ~x133 ^ x62;
      int x142 = (x141 ^ x102) & x86;
      int x143 = x133 & x64;
      int x144 = y | x134 ^ x62 & x143;
      int x145 = x143 ^ x65;
      int x146 = (x67 ^ x145 & x66) & x86;
      int x147 = a | x67 ^ ~x145 & y;
      int x148 = x143 & x86;
      int x149 = x133 | x63;
      int x150 = x149 ^ x62;
      int x151 = x149 & x64;
      int x152 = x151 ^ x67 | y;
      int x153 = (x65 ^ x152) & x86;
      int x154 = x68 ^ ~(x149 ^ x62 & ~x149) & y;
      int x155 = x133 ^ x63;
      int x156 = (x151 ^ x62 & x155 ^ (x143 | y)) & x86;
      int x157 = a | x155 ^ x102;
      int x158 = x67 ^ y & (x155 ^ x136);
      int l1 = state.l1;
      int x159 = x72 | x117;
      int x160 = x90 ^ x82;
      int x161 = x90 ^ x88;
      int x162 = x118 ^ x131;
      int x163 = x87 ^ x82;
      int x164 = x78 ^ x82;
      int x165 = x72 ^ x82;
      int x166 = x81 ^ x77;
      int x167 = x72 ^ x79;
      int x168 = x74 ^ x77;
      int x169 = state.B1;
      int x170 = x112 ^ (x72 | x115);
      int x171 = x116 ^ (x72 | x113);
      int x172 = x114 ^ x159;
      int x173 = x126 ^ (l1 & x101 ^ x169);
      int x174 = state.D1;
      int x175 = x124 ^ x174 | x107;
      int x176 = ~state.d1 & x101;
      int x177 = x120 ^ (state.k1 ^ x176) & x129 ^ state.w;
      state.w = x177;
      // D is updated from its own old value. x178 keeps the new D and is used again in the b0, c2,
      // Q1 and j1 updates.
      int x178 = state.D = x162 ^ ~x132 & x177 ^ state.D;
      int x179 = x138 ^ x146;
      int x180 = x147 ^ (x141 ^ x152);
      int x181 = x155 ^ x139 ^ x142;
      int x182 = x158 ^ x153;
      int x183 = x92 ^ (x34 ^ (x72 | x37)) & x177 ^ x95;
      // H is overwritten with x183. Its old value, read earlier into x95, is still part of x183
      // itself.
      state.H = x183;
      int x184 = state.Z = ~x170 & x177 ^ x172 ^ state.Z;
      int x185 = x171 ^ x177 & ~(x54 ^ x39 & x75) ^ d0;
      state.d0 = x185;
      int x186 = ~state.n1 & x101 ^ state.M1;
      int h0 = state.h0;
      int x187 = x175 ^ x186;
      int x188 = h0 & x187 ^ x173 ^ state.k0;
      // k0 gets x188, and its complement x189 selects between terms in the l, j, B and r1 updates
      // below.
      state.k0 = x188;
      int x189 = ~x188;
      int x190 = x35 & ~(x93 ^ x164 & x189);
      int x191 = x85 & x189;
      int x192 = state.U;
      int x193 = state.l = x83 ^ (x188 | x89) ^ x35 & (x164 ^ x191)
              ^ (x72 ^ x168 & x189 ^ x35 & ~(x80 ^ x74 & x189) | x192) ^ state.l;
      int x194 = x182 & x189 ^ x180 ^ x24;
      // F receives x194, while x24 still holds F from the start of the call and is folded into
      // x194.
      state.F = x194;
      int x195 = ~x185;
      int x196 = x185 & x194;
      int x197 = ~x194;
      int x198 = x76 ^ x160 & x189;
      int x199 = ~x196;
      // G0 was read earlier as x130 with its old value and is only replaced here.
      state.G0 = x181 ^ (x179 | x188) ^ x107;
      int x200 = x167 ^ x191;
      state.j = (x78 ^ ~x163 & x188 ^ x35 & (x164 ^ x188 & x86) | x192)
              ^ (x85 ^ x165 & x189 ^ x35 & ~(x166 ^ (x188 | x161))) ^ j;
      // B is updated from its old value in the same expression, and x201 keeps the new B for the
      // F1, U, g and u updates.
      int x201 = state.B = ~(x134 ^ x140 ^ x144 ^ x156) & x188 ^ x180 ^ state.B;
      int x202 = x163 ^ (x188 | x78 ^ x84) ^ x190;
      int x203 = (x154 ^ x148) & x189 ^ (x150 ^ x135 ^ x157) ^ state.P;
      state.P = x203;
      int x204 = x183 & x203;
      // The same word x204 is stored into O1, R1, Y1, p1 and o0. O1, R1 and Y1 were read earlier
      // in this call with their old values.
      state.O1 = x204;
      state.R1 = x204;
      int x205 = state.N1 = ~x203 & x183;
      state.Y1 = x204;
      state.p1 = x204;
      state.o0 = x204;
      int x206 = (x35 & ~(x73 ^ a & x189) ^ (x91 ^ (x188 | x85))) & ~x192 ^ (x200 ^ x35 & ~(x82 ^ x79 & x189)) ^ j0;
      state.j0 = x206;
      int x207 = x206 ^ x194;
      int x208 = state.r1 = x202 ^ (x198 ^ x35 & ~(x161 ^ (x188 | x78)) | x192) ^ h0;
      int x209 = x173 ^ (x187 | h0) ^ state.a0;
      state.a0 = x209;
      int x210 = state.C;
      int x211 = state.K;
      int x212 = ~x210 & x209;
      int x213 = state.S;
      int x214 = ~x212 & x209;
      int x215 = x213 | x214;
      int x216 = x211 & x212;
      int x217 = state.W1 ^ x212;
      int x218 = ~x213;
      int t1 = state.t1;
      int x219 = (state.z1 ^ x212 ^ g & (x217 & x218 ^ t1)) & x33;
      int x220 = ~x209;
      int x221 = x211 & x220;
      int x222 = x31 | g & ((state.Y0 ^ x209) & x218 ^ x209) ^ (~(x210 | x209) & x211 ^ x209);
      int x223 = x212 ^ x216;
      int i1 = state.i1;
      int x224 = x128 & x129;
      int x225 = x15 & x19;
      int x226 = x220 & x210;
      int x227 = ~x226 & x211;
      int x228 = g & (x216 ^ (x213 | x209 ^ x227));
      int x229 = x31 | i1 ^ g & (x223 ^ x209 & x218);
      int x230 = x210 & x209;
      int x231 = g & ~(x223 ^ (x209 ^ x211 & x230) & x218);
      int x232 = g & (t1 ^ (x230 ^ x211) & x213);
      int x233 = x209 ^ x210;
      int x234 = ~x233 & x211;
      int x235 = x233 ^ x211;
      int d = state.d;
      int x236 = x214 ^ x234 ^ x215;
      int x237 = x226 & x218;
      int x238 = d ^ (x235 ^ x213 ^ g & ~((x210 ^ x211 & x226) & x213) ^ x222);
      state.d = x238;
      int x239 = ~x238;
      // c1 is derived from the new P, N1 and d.
      state.c1 = (x203 ^ x205) & x239;
      state.Y0 = x183 & x238;
      int x240 = x227 & x218 ^ (x233 ^ x221) ^ x231 ^ x229 ^ state.f;
      state.f = x240;
      int x241 = x240 ^ x184;
      int x242 = x240 | x184;
      int x243 = ~x184;
      int x244 = x184 & x240;
      state.i1 = x244;
      int x245 = ~x244 & x184;
      int x246 = x237 ^ (x212 ^ x211 & x233);
      int x247 = x236 ^ x232 ^ (x31 | x246 ^ g & x246) ^ state.x;
      state.x = x247;
      int x248 = ~x247;
      // B0 was read earlier as x123 and is replaced here from the j0- and x-derived words.
      state.B0 = x207 & x248;
      state.r = x235 ^ (x213 | x233 ^ x234) ^ x228 ^ x219 ^ r;
      int x249 = x101 & ~state.x1 ^ state.E0 ^ x224 ^ state.e;
      state.e = x249;
      int x250 = x100 & ~((state.T1 | x249) ^ state.X1);
      int x251 = x15 & x249;
      int x252 = ~x251 & x249;
      int x253 = x251 ^ (x16 | x252);
      int x254 = x25 | x253;
      int x255 = x25 | x252;
      int x256 = x252 ^ x17;
      int x257 = x252 ^ x16;
      int x258 = x16 | x251;
      state.V0 = x249 ^ x258 ^ (x25 | x251 ^ x225);
      int x259 = x15 & x26;
      int x260 = x25 | x251 ^ x258;
      int x261 = state.X0;
      int c2 = state.c2;
      int x262 = x100 & ~(c2 ^ x261 & x249);
      int x263 = x249 & x19;
      int x264 = x25 | x263;
      int x265 = ~x249;
      int x266 = state.H1;
      int x267 = state.m1 ^ (c2 | x249);
      int x268 = state.Z0 | x249;
      int x269 = state.Q1;
      int x270 = x268 ^ x269;
      int x271 = state.E1 & x249 ^ x266;
      int x272 = x15 ^ x249;
      int x273 = (x272 ^ x258) & x26;
      int x274 = x272 & x19;
      state.u0 = x259 ^ (x15 & x265 ^ (x16 | x272));
      int x275 = x261 & x265 ^ x266 ^ x250;
      int x276 = x15 ^ x274;
      int x277 = x267 ^ x100 & (x269 ^ state.U0 & x265);
      int x278 = state.l0 = x25 & ~x277 ^ x275 ^ l0;
      int x279 = x277 & x26 ^ x275 ^ state.b0;
      state.b0 = x279;
      // U0 and T1 both get x280, and c2 and Q1 are derived from it. All four were read above with
      // their previous values.
      int x280 = x279 | x178;
      state.U0 = x280;
      state.T1 = x280;
      state.c2 = x178 ^ x280;
      state.Q1 = x178 ^ x279;
      int x281 = x100 & (state.W0 & x265 ^ state.g2) ^ x271;
      int x282 = state.J;
      int x283 = x270 ^ x262;
      int x284 = (x25 | x281) ^ x283 ^ x282;
      state.J = x284;
      // E1 is assigned first inside this expression, and g2 is then built from that new E1. Both
      // were read earlier in the call.
      state.g2 = ~(state.E1 = ~x284 & x238) & x238;
      state.m1 = x284 & x238;
      int x285 = x239 & x284;
      state.v1 = x285;
      state.O0 = x238 | x285;
      // e1 and x0 receive the same value. x0 was read earlier with its old value as x105.
      state.e1 = state.x0 = x285 & x193;
      state.N0 = x284 ^ x238;
      int x286 = x238 | x284;
      state.h2 = x286;
      // w1 and J0 receive the same value.
      state.w1 = state.J0 = x193 & ~x286;
      state.f2 = x286 & x193;
      state.X = x281 & x25 ^ x283 ^ state.X;
      int x287 = ~x15 & x249;
      int x288 = x287 & x19;
      int x289 = x251 ^ x288;
      state.n1 = x287 ^ x288 ^ x273;
      state.E0 = x272 ^ x288 ^ x254;
      int x290 = x249 | x15;
      state.W0 = (x251 ^ x263) & x26 ^ x290;
      int x291 = x263 ^ x25 & (x290 & x19 ^ x290);
      int x292 = (x16 | x290) ^ x290;
      state.Z1 = x253 ^ (x25 | x292);
      int x293 = x292 ^ x255;
      int x294 = x292 & x25;
      int x295 = x265 & x290;
      int x296 = x295 ^ x27;
      int x297 = x25 | x295;
      int x298 = x256 ^ (x25 | x290 ^ x274);
      int x299 = x101 & ~state.P0 ^ state.K0 ^ x121 ^ c;
      state.c = x299;
      int x300 = ~x299;
      int x301 = x15 & x300;
      int x302 = x299 & x97;
      int x303 = x299 ^ x96;
      int x304 = x299 & x66;
      int x305 = x63 & ~(x304 ^ x99);
      int x306 = ~x60;
      int x307 = y & x299;
      int x308 = x307 & x97;
      int x309 = x63 | x307 ^ x304 & x97;
      state.t1 = x307 ^ (x96 | x299) ^ x63;
      int x310 = ~x307 & x299;
      state.U1 = x310;
      int x311 = x96 | x310;
      int x312 = x311 & x64;
      state.h1 = x311 | x63;
      state.P0 = x310 ^ x302;
      int x313 = y & x300;
      int x314 = x313 & x97;
      state.B1 = x310 ^ x63 & (x299 ^ x314);
      int x315 = (x313 ^ x98) & x64;
      int x316 = y | x299;
      state.A0 = x316 ^ x314 ^ x299 & x64;
      int x317 = x96 | x316;
      state.l1 = x316 ^ (x307 ^ x317 | x63);
      state.s1 = x305 ^ x317;
      state.d1 = x317 ^ x307 & x64;
      state.r0 = x303 ^ x302 & x64;
      int x318 = y ^ x299;
      int x319 = x96 | x318;
      state.s0 = x319 ^ x299 ^ (x319 | x63);
      state.k1 = (x317 | x63) ^ (x318 ^ x98);
      state.n = x302 ^ x63 & (x318 & x97);
      int x320 = x194 | x185;
      int x321 = x272 ^ x263 ^ x260;
      state.R0 = x315 ^ (x318 ^ x99);
      state.X1 = x318 ^ x308 ^ x309;
      state.g1 = x318 ^ x96 ^ x312;
      // A1 is assigned in the middle of this expression. Its old value, read earlier as x107, is
      // still part of the new one.
      int x322 = x125 ^ h0 & (state.A1 = x110 ^ (x174 ^ state.j1 & ~x101) & ~x107) ^ state.I;
      state.I = x322;
      int x323 = (x298 | x322) ^ x296;
      int x324 = ~x322;
      int x325 = state.Y;
      int x326 = x299 ^ x301;
      state.C1 = ~((x292 ^ x297) & x324 ^ (x295 ^ x294)) & x325;
      int x327 = x15 & x322;
      int x328 = x327 & x306;
      int x329 = x322 | x299;
      int x330 = x329 | x60;
      int x331 = ~(x329 & x300) & x15;
      state.D1 = (x299 ^ x331) & x306;
      int x332 = x60 | ~x329 & x15;
      int x333 = x299 & x322;
      int x334 = x333 ^ x331;
      int x335 = x334 & x306;
      int x336 = state.V = x323 ^ ~(x257 ^ x264 ^ x293 & x324) & x325 ^ x12;
      int x337 = x322 & x300;
      int x338 = x15 & x337;
      int x339 = ~x333 & x299;
      int x340 = state.I0;
      int x341 = x333 ^ x338;
      int b1 = state.b1;
      int x342 = ~b1;
      int x343 = x333 ^ x15 & x333;
      state.H0 = ((x341 ^ x328) & x340 ^ (x343 ^ x330)) & x342;
      int x344 = x340 & x341;
      int x345 = ~(x326 ^ (x329 ^ x338 | x60)) & x340;
      int x346 = x321 ^ (x322 | x289) ^ ~(x291 ^ x276 & x324) & x325 ^ state.v;
      state.v = x346;
      // X0 and S0 receive the same value. X0 was read earlier as x261.
      state.X0 = state.S0 = x178 & ~(x240 ^ x346);
      state.q1 = x346 & ~x240 ^ x240;
      int x347 = x15 & x324;
      int x348 = ~(x333 ^ x347 ^ x335) & x340;
      int x349 = (x334 ^ (x347 ^ x299) & x306) & x340;
      int x350 = x324 & x299;
      int x351 = x15 & x350;
      int x352 = x350 ^ x15;
      int x353 = (x351 ^ (x322 ^ x351 | x60)) & x340;
      int x354 = x322 ^ x299;
      state.v0 = ~(x343 ^ x60 & (x337 ^ ~x354 & x15)) & x340;
      int x355 = x336 & x320;
      int x356 = x185 & x197;
      int x357 = x194 ^ x185;
      int x358 = x194 & x195;
      int x359 = x185 & x199;
      int x360 = x320 & x195;
      int x361 = x354 ^ x352 & x306 ^ x340 & (x327 ^ x60 & x352) | b1;
      int x362 = (x299 & x306 ^ x352 ^ x349) & x342 ^ (x354 ^ x60 ^ x348) ^ x4;
      // N receives x362, while x4 still holds N from the start of the call and is folded into x362
      // itself.
      state.N = x362;
      int x363 = x362 | x194;
      int x364 = ~x336;
      int x365 = ~x362;
      int x366 = x194 & x365;
      int x367 = x278 & ~(x366 ^ x355);
      int x368 = (x320 ^ x363) & x336;
      int x369 = x196 ^ x363;
      int x370 = ~x369 & x336;
      int x371 = x194 ^ (x362 | x357);
      int x372 = x206 & x365;
      int x373 = x206 ^ x372;
      state.y1 = x373;
      int x374 = x373 & x197;
      state.Q0 = x373 & x248;
      int x375 = x362 | x206;
      // q0 and y0 receive the same value. Both were read earlier in the call with their old
      // values.
      state.q0 = state.y0 = (x206 ^ x375) & x194;
      int x376 = x362 | x359;
      state.W1 = x367 ^ (x369 ^ (x336 | x376));
      int x377 = x320 ^ x376;
      int x378 = x358 & x365;
      int x379 = x185 ^ x378;
      state.P1 = x379 ^ x363 & x364 ^ x278 & ~(x360 ^ x320 & x365 ^ x368);
      state.t0 = x247 | x194 & ~x375;
      int x380 = x362 | x360;
      state.m0 = (x362 | x320) ^ ~(x196 ^ x380) & x336 ^ x278 & ((x356 ^ x366) & x364 ^ x377);
      int x381 = x360 ^ x380;
      state.x1 = x278 & ~(x376 ^ x368) ^ (x364 & x381 ^ x377);
      int x382 = x196 ^ x378;
      state.n0 = x278 & ((x320 ^ x362) & x336 ^ x381) ^ (x379 ^ ~(x362 | x185) & x336);
      state.G1 = x375;
      state.C0 = x278 & ~(x378 ^ x336 & x365) ^ (x371 ^ ~x382 & x336);
      int x383 = x206 ^ x362;
      state.V1 = x383;
      state.e2 = x247 | x383 ^ x374;
      state.T0 = x370 ^ x377 ^ x278 & ~(x381 ^ (x360 ^ x362) & x336);
      int x384 = x240 & x243;
      int x385 = x242 & x243;
      state.H1 = x278 & (~(x362 ^ x356) & x336 ^ x382) ^ ~(x194 ^ x356 & x365) & x336;
      state.M1 = x247 | (x194 | x372) ^ x383;
      int x386 = x354 ^ x331 ^ x332 ^ x345;
      int x387 = x352 ^ x60 & x354 ^ x353 ^ x361 ^ state.R;
      // R gets x387, and its complement x388 selects terms for the f/Z-derived fields below.
      state.R = x387;
      int x388 = ~x387;
      int x389 = x242 & x388;
      state.D0 = x389;
      int x390 = x385 ^ x389;
      state.I1 = x390;
      int x391 = x208 & (x244 & x388);
      int x392 = x384 & x388;
      int x393 = x387 | x240;
      int x394 = x208 & (x184 ^ x393);
      int x395 = x240 & x388;
      int x396 = x184 ^ x395;
      int x397 = x387 | x244;
      state.u1 = x397;
      int x398 = state.J1 = x396 ^ (x240 ^ x389 | x208) ^ x284 & ~(x389 ^ x208 & (x241 ^ x387));
      int x399 = state.K0 = x390 ^ x208 & (x387 | x241) ^ x284 & ~(x245 ^ x392);
      int x400 = state.z1 = x242 ^ x392;
      int x401 = state.p0 = x244 ^ (x387 | x385) ^ x208 & x390;
      int x402 = x245 ^ x387;
      int x403 = state.K1 = x396 ^ x208 & x402;
      // w0 and e0 are assigned inside the F1 expression. Both were read earlier with their old
      // values.
      state.F1 = (state.w0 = x284 & ~(x385 ^ x395 ^ x208 & (x242 ^ x395)) ^ (state.e0 = x402 ^ x208))
              ^ x201 & ~(x384 ^ x387 ^ x391 ^ x284 & (x397 ^ (x244 ^ x393 | x208))) ^ x340;
      // i2 and a1 are assigned inside the U expression. a1 was read at the start of the c stage
      // with its old value.
      state.U = x201 & ~(x245 ^ x284 & (x208 & ~x402 ^ x400))
              ^ (state.a1 = x284 & ~((state.i2 = x240 ^ x395) ^ x208 & ~(x241 ^ x395)) ^ x401) ^ x192;
      // d2 is assigned inside this expression. The trailing g is the local copy taken at the
      // start, so the new g folds in the old one.
      state.g = (x284 & ~((state.d2 = x244 ^ (x387 | x184)) ^ x394) ^ x403) & x201 ^ x398 ^ g;
      state.z0 = x393;
      // L1 and o1 are assigned inside the u expression, and u is updated from its own old value.
      state.u = (state.o1 = x201 & ((state.L1 = x393 ^ x208 & ~x397) ^ x284 & (x241 & x388)) ^ x399) ^ state.u;
      int x404 = x386 ^ (b1 | x339 ^ x15 & x354 ^ x344) ^ state.T;
      state.T = x404;
      // Z0 is assigned inside the j1 expression, and the new T feeds j1, L0 and b2.
      state.j1 = x178 ^ (x279 | (state.Z0 = x404 | x178));
      state.L0 = (x279 | x404) ^ x404;
      state.b2 = x404 & ~x279;
   }

   /**
    * The session is stored on the analytics object before the static call, so it is in place when
    * endSession() runs with the same code. onSessionStartFailed() and onSessionResumeFailed()
    * below follow the same order.
    */
   @Override
   public final void onSessionEnded(Session session, int code) {
      CastSession castSession = (CastSession) session;
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      ApplicationAnalytics.endSession(analytics, code);
   }

   /**
    * Forwards the item unchanged to the delegate. tag is not consulted.
    */
   @Override
   public final void e(w7 item) {
      ((x40) this.delegate).d(item);
   }

   /**
    * Only records the session on the analytics delegate. No message is sent and endSession() is
    * not called here.
    */
   @Override
   public final void onSessionEnding(Session session) {
      CastSession castSession = (CastSession) session;
      ((ApplicationAnalytics) this.delegate).castSession = castSession;
   }

   /**
    * Shares onSessionEnded()'s body, so a failed start is reported through endSession() with the
    * failure code.
    */
   @Override
   public final void onSessionStartFailed(Session session, int code) {
      CastSession castSession = (CastSession) session;
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      ApplicationAnalytics.endSession(analytics, code);
   }

   /**
    * Same steps as onSessionStartFailed(). The resume failure code goes to endSession() unchanged.
    */
   @Override
   public final void onSessionResumeFailed(Session session, int code) {
      CastSession castSession = (CastSession) session;
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      ApplicationAnalytics.endSession(analytics, code);
   }

   @Override
   public final void onSessionResumed(Session session, boolean wasSuspended) {
      CastSession castSession = (CastSession) session;
      // Resumed handler. It sends event 227 with wasSuspended, then schedules analytics.storeTask.
      ApplicationAnalytics.LOGGER.d("onSessionResumed with wasSuspended = %b", wasSuspended);
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      // ensureSession() runs before checkNotNull(analytics.state), which throws
      // NullPointerException if state is still null after it.
      analytics.ensureSession();
      Preconditions.checkNotNull(analytics.state);
      AnalyticsMessageBuilder builder = analytics.messageFactory.newBuilder(analytics.state);
      AnalyticsMessageFactory.setWasSuspended(builder, wasSuspended);
      AnalyticsMessage message = builder.build();
      analytics.sender.send(message, 227);
      ApplicationAnalytics.storeSession(analytics);
      // handler and storeTask are checked with requireNonNull, which throws with the message "null
      // reference" before anything is posted.
      Handler handler = analytics.handler;
      Objects.requireNonNull(handler, "null reference");
      StoreStateTask task = analytics.storeTask;
      Objects.requireNonNull(task, "null reference");
      // 300000 ms is 5 minutes. onSessionSuspended() removes this same task on suspend.
      handler.postDelayed(task, 300000L);
   }

   /**
    * Starting handler. A session left over from before only triggers a warning, and
    * startNewSession() runs regardless.
    */
   @Override
   public final void onSessionStarting(Session session) {
      CastSession castSession = (CastSession) session;
      Logger logger = ApplicationAnalytics.LOGGER;
      logger.d("onSessionStarting");
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      if (analytics.state != null) {
         logger.w("Start a session while there's already an active session. Create a new one.");
      }

      analytics.startNewSession();
      AnalyticsMessageFactory factory = analytics.messageFactory;
      // The state is read after startNewSession(), so it reflects whatever startNewSession() left
      // in analytics.state.
      ApplicationAnalyticsSession sessionState = analytics.state;
      AnalyticsMessageBuilder builder = factory.newBuilder(sessionState);
      // sessionStartType holds the start type, restored from "analytics_session_start_type" in
      // onSessionResuming(). Only type 1 tags the detail with 17.
      if (sessionState.sessionStartType == 1) {
         // The detail is rebuilt from the builder's current detail with its type set to 17, then
         // put back before the message is built.
         MessageDetailBuilder details = MessageDetail.newBuilder(builder.getDetail());
         details.setType(17);
         builder.setDetail(details.build());
      }

      AnalyticsMessage message = builder.build();
      // Every start sends event 221, whether or not the detail was changed above.
      analytics.sender.send(message, 221);
   }

   /**
    * Unlike zab(), which always records RESULT_SUCCESS, this stores whatever result is passed in
    * before continueConnecting() runs under the same lock.
    */
   @Override
   public final void zaa(ConnectionResult result) {
      ((SignInFlowClient) this.delegate).lock.lock();

      try {
         SignInFlowClient client = (SignInFlowClient) this.delegate;
         client.result = result;
         SignInFlowClient.continueConnecting(client);
      } finally {
         ((SignInFlowClient) this.delegate).lock.unlock();
      }
   }

   @Override
   public final void zac(int cause, boolean flag) {
      ((SignInFlowClient) this.delegate).lock.lock();

      try {
         SignInFlowClient client = (SignInFlowClient) this.delegate;
         // Calls alternate on suspended. When suspended is false, only cause goes to
         // peer.onSuspended() and suspended becomes true. The next call clears suspended and
         // passes both cause and flag to reportSuspension().
         if (client.suspended) {
            client.suspended = false;
            SignInFlowClient.reportSuspension(client, cause, flag);
         } else {
            client.suspended = true;
            client.peer.onSuspended(cause);
         }
      } finally {
         ((SignInFlowClient) this.delegate).lock.unlock();
      }

   }

   @Override
   public final void onSessionResuming(Session session, String sessionId) {
      CastSession castSession = (CastSession) session;
      Logger logger = ApplicationAnalytics.LOGGER;
      logger.d("onSessionResuming with sessionId = %s", sessionId);
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      SharedPreferences prefs = analytics.prefs;
      // An existing state that isValidSession() accepts for this sessionId is kept, and prefs are
      // not read.
      if (analytics.isValidSession(sessionId)) {
         logger.d("Use the existing ApplicationAnalyticsSession if it is available and valid.");
         Preconditions.checkNotNull(analytics.state);
      } else {
         // With null prefs no restore is tried, so restored stays null and the validity check
         // below fails or passes on that absence.
         ApplicationAnalyticsSession restored = null;
         if (prefs != null) {
            // The backgrounded flag defaults to false when the key is missing, so a candidate can
            // always be built.
            boolean backgrounded = prefs.getBoolean("is_app_backgrounded", false);
            ApplicationAnalyticsSession candidate = new ApplicationAnalyticsSession(backgrounded);
            // Each key must exist before the next is checked: application_id, receiver_metrics_id,
            // analytics_session_id, event_sequence_number, receiver_session_id. If any is missing,
            // restored stays null. Example: prefs holding only application_id and
            // receiver_metrics_id give no restored state.
            if (prefs.contains("application_id")) {
               candidate.applicationId = prefs.getString("application_id", "");
               if (prefs.contains("receiver_metrics_id")) {
                  candidate.receiverMetricsId = prefs.getString("receiver_metrics_id", "");
                  if (prefs.contains("analytics_session_id")) {
                     candidate.analyticsSessionId = prefs.getLong("analytics_session_id", 0L);
                     if (prefs.contains("event_sequence_number")) {
                        candidate.eventSequenceNumber = prefs.getInt("event_sequence_number", 0);
                        if (prefs.contains("receiver_session_id")) {
                           candidate.receiverSessionId = prefs.getString("receiver_session_id", "");
                           // These three values are read without contains() checks, so missing
                           // keys fall back to the default arguments given here.
                           candidate.deviceCapabilities = prefs.getInt("device_capabilities", 0);
                           candidate.deviceModelName = prefs.getString("device_model_name", "");
                           candidate.sessionStartType = prefs.getInt("analytics_session_start_type", 0);
                           restored = candidate;
                        }
                     }
                  }
               }
            }
         }

         // state may be set to null here. isValidSession() then judges the restored state, or its
         // absence.
         analytics.state = restored;
         if (analytics.isValidSession(sessionId)) {
            logger.d("Use the restored ApplicationAnalyticsSession if it is valid.");
            Preconditions.checkNotNull(analytics.state);
            // The static counter nextSessionId is set one past the restored analyticsSessionId, so
            // a restored analyticsSessionId of 41 gives 42.
            ApplicationAnalyticsSession.nextSessionId = analytics.state.analyticsSessionId + 1L;
         } else {
            logger.d("The restored ApplicationAnalyticsSession is not valid, create a new one.");
            // The new state takes the delegate's own appBackgrounded flag, not the one read from
            // prefs.
            boolean appBackgrounded = analytics.appBackgrounded;
            ApplicationAnalyticsSession created = new ApplicationAnalyticsSession(appBackgrounded);
            // On this path the counter is incremented from its current value instead of being set
            // from a stored id.
            ++ApplicationAnalyticsSession.nextSessionId;
            analytics.state = created;
            // Only applicationId and receiverSessionId are set here. applicationId comes from the
            // static receiverApplicationId(), and receiverSessionId from the sessionId argument.
            created.applicationId = ApplicationAnalytics.receiverApplicationId();
            analytics.state.receiverSessionId = sessionId;
         }
      }

      // Every branch ends here and sends event 226 with detail 10 and wasSuspended set to true.
      Preconditions.checkNotNull(analytics.state);
      AnalyticsMessageBuilder builder = analytics.messageFactory.newBuilder(analytics.state);
      MessageDetailBuilder details = MessageDetail.newBuilder(builder.getDetail());
      details.setType(10);
      builder.setDetail(details.build());
      AnalyticsMessageFactory.setWasSuspended(builder, true);
      AnalyticsMessage message = builder.build();
      analytics.sender.send(message, 226);
   }

   @Override
   public final void onSessionStarted(Session session, String sessionId) {
      CastSession castSession = (CastSession) session;
      ApplicationAnalytics.LOGGER.d("onSessionStarted with sessionId = %s", sessionId);
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      // ensureSession() runs before analytics.state is read, and the new session id is stored on
      // that state before the message is built.
      analytics.ensureSession();
      ApplicationAnalyticsSession sessionState = analytics.state;
      sessionState.receiverSessionId = sessionId;
      AnalyticsMessage message = analytics.messageFactory.newBuilder(sessionState).build();
      // Event 222 is sent before storeSession() and the delayed post, the same order
      // onSessionResumed() uses.
      analytics.sender.send(message, 222);
      ApplicationAnalytics.storeSession(analytics);
      Handler handler = analytics.handler;
      Objects.requireNonNull(handler, "null reference");
      StoreStateTask task = analytics.storeTask;
      Objects.requireNonNull(task, "null reference");
      // Uses the same storeTask and delay as onSessionResumed(), so onSessionSuspended() cancels
      // either one.
      handler.postDelayed(task, 300000L);
   }

   @Override
   public final void onFailure(Exception error) {
      SessionStateStore store = (SessionStateStore) this.delegate;
      // A null delegate throws here, before the error is logged or setResult(100) is called.
      Objects.requireNonNull(store);
      SessionStateStore.LOGGER.w(error, "Fail to store SessionState");
      // The exception is only logged. setResult() receives the fixed value 100, not anything taken
      // from the error.
      store.setResult(100);
   }

   @Override
   public final void onSessionSuspended(Session session, int reason) {
      CastSession castSession = (CastSession) session;
      ApplicationAnalytics.LOGGER.d("onSessionSuspended with reason = %d", reason);
      ApplicationAnalytics analytics = (ApplicationAnalytics) this.delegate;
      analytics.castSession = castSession;
      analytics.ensureSession();
      Preconditions.checkNotNull(analytics.state);
      // The reason code goes into the message through messageWithReason(), not the builder path
      // the other handlers use, and is sent as event 225.
      AnalyticsMessage message = analytics.messageFactory.messageWithReason(analytics.state, reason);
      analytics.sender.send(message, 225);
      // State is stored before the pending task is removed. Here handler and storeTask are used
      // without the null checks the start and resume handlers apply.
      ApplicationAnalytics.storeSession(analytics);
      // This cancels the 5-minute task posted by onSessionStarted() or onSessionResumed(), so it
      // doesn't run while the session is suspended.
      analytics.handler.removeCallbacks(analytics.storeTask);
   }
}
