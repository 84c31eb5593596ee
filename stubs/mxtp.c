/*
 * Stand-in for the native transport library libmxtp.so, which can't be had here. It joins no
 * meeting: a join reads the config's meetId, serverAddr and ports and writes them to stderr, a
 * leave writes that it left. Both return true. stdout is left alone (it carries surefire's channel).
 */
#include <jni.h>
#include <stdio.h>

static void print_string_field(JNIEnv *env, jobject obj, jclass cls, const char *name) {
    jstring value = (jstring) (*env)->GetObjectField(env, obj,
            (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;"));
    const char *text = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
    fputs(text ? text : "null", stderr);
    if (text) (*env)->ReleaseStringUTFChars(env, value, text);
}

static jboolean join(JNIEnv *env, jobject config) {
    jclass cls = (*env)->GetObjectClass(env, config);
    fputs("mxtp: join ", stderr);
    print_string_field(env, config, cls, "meetId");
    fputs(" at ", stderr);
    print_string_field(env, config, cls, "serverAddr");
    fprintf(stderr, ":%d/%d\n",
            (*env)->GetIntField(env, config, (*env)->GetFieldID(env, cls, "tcpPort", "I")),
            (*env)->GetIntField(env, config, (*env)->GetFieldID(env, cls, "udpPort", "I")));
    return JNI_TRUE;
}

static jboolean leave(void) {
    fputs("mxtp: leave\n", stderr);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_belrazo_mxtp_MXTPProvider_NJoinSession(
        JNIEnv *env, jobject self, jobject config, jobject proxy, jstring packageName) {
    return join(env, config);
}

JNIEXPORT jboolean JNICALL Java_com_belrazo_mxtp_MXTPProvider_NLeaveSession(JNIEnv *env, jobject self) {
    return leave();
}

JNIEXPORT jboolean JNICALL Java_com_belrazo_mxtp_TPProvider_NJoinSession(
        JNIEnv *env, jobject self, jobject config, jobject proxy, jstring nativeLibraryPath) {
    return join(env, config);
}

JNIEXPORT jboolean JNICALL Java_com_belrazo_mxtp_TPProvider_NLeaveSession(JNIEnv *env, jobject self) {
    return leave();
}
