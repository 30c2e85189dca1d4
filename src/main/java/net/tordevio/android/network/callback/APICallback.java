package net.tordevio.android.network.callback;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.tordevio.android.network.models.response.base.BaseResponse;

@Metadata(
   d1 = {"\0 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b&\u0018\0*\n\b\0\u0010\u0001 \0*\u00020\u00022\u00020\u0003:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0015\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u000b\u00a8\u0006\r"},
   d2 = {"Lnet/tordevio/android/network/callback/APICallback;", "T", "Lnet/tordevio/android/network/models/response/base/BaseResponse;", "", "()V", "failure", "", "errors", "Lnet/tordevio/android/network/callback/APICallback$Error;", "onSuccess", "data", "(Lnet/tordevio/android/network/models/response/base/BaseResponse;)V", "Error", "app_productRelease"}
)
public abstract class APICallback<T extends BaseResponse> {
   public void failure(APICallback.Error errors) {
      Intrinsics.checkParameterIsNotNull(errors, "errors");
   }

   public abstract void onSuccess(T data);

   @Metadata(
      d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\t\u0018\0 \r2\u00020\u0001:\u0001\rB\u0019\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u000e"},
      d2 = {"Lnet/tordevio/android/network/callback/APICallback$Error;", "", "statusCode", "", "message", "", "(ILjava/lang/String;)V", "getMessage", "()Ljava/lang/String;", "setMessage", "(Ljava/lang/String;)V", "getStatusCode", "()I", "Companion", "app_productRelease"}
   )
   public static final class Error {
      private String message;
      private final int statusCode;
      public static final APICallback.Error.Companion Companion = new APICallback.Error.Companion(null);

      public final int getStatusCode() {
         return this.statusCode;
      }

      public final String getMessage() {
         return this.message;
      }

      public Error(int statusCode, String message) {
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.statusCode = statusCode;
         this.message = message;
         if (this.statusCode == 503) {
            this.message = "Network connection error";
         }

      }

      // Default-argument constructor: bit 0 of mask defaults statusCode, bit 1 defaults message.
      public Error(int statusCode, String message, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 520 : statusCode, (mask & 2) != 0 ? "Unknown Error" : message);
      }

      public Error(int statusCode) {
         this(statusCode, null, 2, null);
      }

      public Error() {
         this(0, null, 3, null);
      }

      @Metadata(
         d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007"},
         d2 = {"Lnet/tordevio/android/network/callback/APICallback$Error$Companion;", "", "()V", "NETWORK_CONNECTION_ERROR", "", "TOKEN_EXPIRED", "UNKNOWN_ERROR", "app_productRelease"}
      )
      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }
}
