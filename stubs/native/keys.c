/*
 * Stand-in for the native library "keys" that org.lansaza.api.ApiConfig loads and that is not
 * here. It holds no key: both functions hand back the key given by the setting, the Java system
 * property "konsole.apiKey" or else the environment variable KONSOLE_API_KEY ("" when neither is
 * set). The replacement server (stubs/org/lansaza/stubs/ReplacementServer.kt) checks that key.
 * Built by the pom (maven-antrun, gcc) into ${project.build.directory}/native/libkeys.so.
 */
#include <jni.h>
#include <stdlib.h>

static jstring settingKey(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "konsole.apiKey"));
    if (value != NULL) return value;
    const char *fromEnv = getenv("KONSOLE_API_KEY");
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : "");
}

JNIEXPORT jstring JNICALL Java_org_lansaza_api_ApiConfig_getProductionApiKey(JNIEnv *env, jobject self) {
    return settingKey(env);
}

JNIEXPORT jstring JNICALL Java_org_lansaza_api_ApiConfig_getStagingApiKey(JNIEnv *env, jobject self) {
    return settingKey(env);
}
