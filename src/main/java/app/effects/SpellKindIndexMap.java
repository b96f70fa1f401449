package app.effects;
