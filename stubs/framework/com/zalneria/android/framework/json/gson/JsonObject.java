/*
 * Stand-in for the SDK's Android framework library: a raw JSON object that the config only holds.
 */
package com.zalneria.android.framework.json.gson;

public class JsonObject {
}
